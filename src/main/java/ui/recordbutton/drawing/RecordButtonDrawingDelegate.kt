/*
 * Holds the record button's geometry and colours and draws the button. First it draws a ring, as a
 * filled circle with a smaller concentric circle cleared out of it. Then it draws a rounded fill
 * rectangle on top. The two rects are handed out by reference so that an evaluator can write into
 * them in place. The setters only store values, which are read at the next draw.
 */
package ui.recordbutton.drawing

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import androidx.annotation.ColorInt

internal class RecordButtonDrawingDelegate {

    private val backgroundRect = RectF()
    private val ringRect = RectF()

    private var cornerRadius = 0F

    @ColorInt
    private var fillColor = Color.TRANSPARENT

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply { style = Paint.Style.FILL }

    @ColorInt
    private var strokeColor = Color.TRANSPARENT

    private var strokeWidth = 0

    /**
     * The style is FILL, so the ring's thickness comes from the cleared inner circle and not from
     * a stroke.
     */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .also { it.style = Paint.Style.FILL }

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            style = Paint.Style.FILL
            color = Color.TRANSPARENT
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

    fun getBackgroundRect(): RectF = backgroundRect

    fun getRingRect(): RectF = ringRect

    fun draw(canvas: Canvas) {
        drawRing(canvas)
        drawFill(canvas)
    }

    //region Drawing
    private fun drawFill(canvas: Canvas) {
        fillPaint.color = fillColor
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, fillPaint)
    }

    private fun drawRing(canvas: Canvas) {
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth.toFloat()
        canvas.drawCircle(
            ringRect.centerX(),
            ringRect.centerY(),
            ringRect.width() / 2,
            strokePaint
        )
        // CLEAR erases what was already drawn under the inner circle and leaves a ring strokeWidth
        // thick. For example, a ringRect 100 px wide with width 6 gives an outer radius of 50 and
        // clears a radius of 44.
        canvas.drawCircle(
            ringRect.centerX(),
            ringRect.centerY(),
            ringRect.width() / 2 - strokeWidth,
            clearPaint
        )
    }
    //endregion

    //region Setters
    fun setFillColor(@ColorInt color: Int) {
        fillColor = color
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
    }

    fun setStrokeColor(@ColorInt color: Int) {
        strokeColor = color
    }

    fun setStrokeWidth(width: Int) {
        strokeWidth = width
    }
    //endregion
}
