/*
 * Draws a rounded-rectangle outline as a faint gray track, with a white round-capped stroke on top
 * that covers a given fraction of the perimeter. onSizeChanged rebuilds both paths for the new
 * bounds and stores the length of the progress path. setProgress turns the fraction into a dash
 * phase, so the stroke grows clockwise from the top centre. The last requested progress is kept
 * and reapplied after each size change, because pathLength is 0 until the first layout.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import resources.R
import ru.meltenex.sunlight.extensions.dpToPixelsSystemFloat

class RoundRectProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val backgroundColor = ContextCompat.getColor(context, R.color.gray_400_opacity_30)
    private val progressColor = ContextCompat.getColor(context, R.color.white)
    /**
     * Line width and corner radius are converted from dp on first use and are shared by both
     * paints and both paths.
     */
    private val lineWidth by lazy { defaultLineWidth }
    private val halfLineWidth by lazy { lineWidth / 2 }
    private val cornerRadius by lazy { defaultCornerRadius }
    private val progressPath = Path()
    private val backgroundPath = Path()
    private val progressPaint: Paint by lazy { progressPaint() }
    private val backgroundPaint: Paint by lazy { backgroundPaint() }

    /**
     * Both entries are set to the path length in onSizeChanged, giving one full-length dash
     * followed by one full-length gap.
     */
    private val dashIntervals = floatArrayOf(0f, 0f)

    private var pathLength: Float = 0f

    companion object {
        private val defaultCornerRadius
            get() = 34f.dpToPixelsSystemFloat()

        /**
         * This is an extension on the view so the paint can read the instance's colour and line
         * width from the companion.
         */
        private fun RoundRectProgressView.progressPaint(): Paint {
            return Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = progressColor
                style = Paint.Style.STROKE
                strokeWidth = lineWidth
                strokeCap = Paint.Cap.ROUND
            }
        }

        private fun RoundRectProgressView.backgroundPaint(): Paint {
            return Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = backgroundColor
                style = Paint.Style.STROKE
                strokeWidth = lineWidth
            }
        }

        private val defaultLineWidth
            get() = 6f.dpToPixelsSystemFloat()
    }

    // Traces the rounded rectangle clockwise, starting and ending at the top centre,
    // so the dash effect reveals the progress from there.
    private fun buildRoundRectPath(path: Path, rect: RectF) {
        val w = rect.width()
        val h = rect.height()
        // Each corner oval spans arcSize minus halfLineWidth, which is 2 * cornerRadius, so every
        // corner arc has radius cornerRadius.
        val arcSize = 2 * cornerRadius + halfLineWidth

        path.run {
            moveTo(w / 2, halfLineWidth)
            lineTo(w - cornerRadius, halfLineWidth)
            arcTo(w - arcSize, halfLineWidth, w - halfLineWidth, arcSize, -90f, 90f, false)
            lineTo(w - halfLineWidth, cornerRadius)
            arcTo(w - arcSize, h - arcSize, w - halfLineWidth, h - halfLineWidth, 0f, 90f, false)
            lineTo(cornerRadius, h - halfLineWidth)
            arcTo(halfLineWidth, h - arcSize, 2 * cornerRadius + halfLineWidth, h - halfLineWidth, 90f, 90f, false)
            lineTo(halfLineWidth, cornerRadius + halfLineWidth)
            arcTo(halfLineWidth, halfLineWidth, arcSize, arcSize, 180f, 90f, false)
            lineTo(w / 2, halfLineWidth)
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(backgroundPath, backgroundPaint)
        canvas.drawPath(progressPath, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        progressPath.reset()
        backgroundPath.reset()

        val rect = RectF(0f, 0f, w.toFloat(), h.toFloat())

        val backgroundRect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        // Insetting by half the stroke width keeps the centred stroke inside the view bounds.
        backgroundRect.inset(halfLineWidth, halfLineWidth)
        backgroundPath.addRoundRect(backgroundRect, cornerRadius, cornerRadius, Path.Direction.CW)

        buildRoundRectPath(progressPath, rect)

        val pathMeasure = PathMeasure(progressPath, false)
        pathLength = pathMeasure.length

        dashIntervals[0] = pathLength
        dashIntervals[1] = pathLength

        progressPaint.pathEffect = DashPathEffect(dashIntervals, pathLength)

        // Replaces the phase just set with the phase for the stored progress.
        setProgress(progress)
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        // Out-of-range values are clamped here, but the value stored above stays unclamped.
        val p = progress.coerceIn(0f, 1f)
        // With pathLength 400 and progress 0.25, the offset is 300, so 100 units of dash are drawn
        // from the start. Progress 0 gives offset 400, which is all gap, and progress 1 gives
        // offset 0, which is all dash.
        val offset = pathLength - p * pathLength
        progressPaint.pathEffect = DashPathEffect(dashIntervals, offset)
        invalidate()
    }

    /**
     * Holds the last value passed to setProgress so that onSizeChanged can rebuild the dash for
     * new bounds.
     */
    private var progress: Float = 0f
}
