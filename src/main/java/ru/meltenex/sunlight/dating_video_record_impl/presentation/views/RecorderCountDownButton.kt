/*
 * Draws a round button marked with a cross. While it runs, it also draws an arc around the button
 * that shrinks from a full circle to nothing each second. startCountDown builds a ValueAnimator
 * whose updates store the sweep angle and invalidate the view, and draw paints the button first
 * and then the arc. stopCountDown cancels the animator and hides the arc, and it runs on lifecycle
 * stop or when the view stops being visible. onMeasure sets the centre and the arc bounds that
 * both draw steps depend on.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import design.ColorRes
import androidx.core.content.ContextCompat.getColor
import ru.meltenex.sunlight.extensions.ContextUtils
import java.util.concurrent.TimeUnit

class RecorderCountDownButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private var progressAnimator: ValueAnimator? = null
    private val backgroundPaint: Paint
    private val progressPaint: Paint
    private val crossPaint: Paint
    private val radius = ContextUtils.dpToPixelsSystemFloat(28f)
    /**
     * The arc sits 6dp outside the 28dp circle, giving a 34dp radius. With its 4dp stroke it
     * reaches 36dp from the centre, which fits inside the 38dp half of the 76dp default size.
     */
    private val progressRadius = radius + ContextUtils.dpToPixelsSystemFloat(6f)
    private val crossHalfSize = ContextUtils.dpToPixelsSystemFloat(6f)
    private val progressBounds = RectF()
    private var centerX = 0f
    private var centerY = 0f
    private var sweepAngle = 0f
    private var running = false

    init {
        crossPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = ContextUtils.dpToPixelsSystemFloat(1.2f)
            color = getColor(context, ColorRes.white)
        }

        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = getColor(context, ColorRes.exact_white_10_percent)
        }

        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = ContextUtils.dpToPixelsSystemFloat(4f)
            color = getColor(context, ColorRes.white_24_percent)
        }

        running = true
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    private fun drawProgress(canvas: Canvas) {
        // The arc starts at 0 degrees (the 3 o'clock position) and sweeps clockwise by sweepAngle.
        // As the animator falls from 360 to 0, the arc shrinks back toward that start.
        canvas.drawArc(progressBounds, 0f, sweepAngle, false, progressPaint)
    }

    /**
     * The filled circle has a 28dp radius. The two diagonal lines each span 12dp in x and y and
     * cross at the centre to form an X.
     */
    private fun drawButton(canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)
        canvas.drawLine(
            centerX - crossHalfSize,
            centerY - crossHalfSize,
            centerX + crossHalfSize,
            centerY + crossHalfSize,
            crossPaint
        )
        canvas.drawLine(
            centerX - crossHalfSize,
            centerY + crossHalfSize,
            centerX + crossHalfSize,
            centerY - crossHalfSize,
            crossPaint
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        stopCountDown()
        super.onStop(owner)
    }

    fun startCountDown(timeSec: Int) {
        running = true
        // Each run goes linearly from 360 to 0 over 1000 ms, so the sweep loses 0.36 degrees per
        // millisecond.
        progressAnimator = ValueAnimator.ofFloat(360f, 0f).apply {
            duration = TimeUnit.SECONDS.toMillis(1)
            interpolator = LinearInterpolator()
            // repeatCount counts repeats after the first run. For example, timeSec = 3 plays four
            // one-second sweeps.
            repeatCount = timeSec
            addUpdateListener(::onAnimationUpdate)
            start()
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawButton(canvas)
        if (running) {
            drawProgress(canvas)
        }
    }

    fun stopCountDown() {
        // Clearing running before invalidate makes the next draw skip the arc. Nulling the
        // animator stops later calls from cancelling it again.
        running = false
        progressAnimator?.cancel()
        progressAnimator = null
        invalidate()
    }

    /**
     * Each dimension takes the spec's size capped at 76dp, whatever the spec mode. For example, a
     * 100dp spec gives 76dp and a 60dp spec gives 60dp. The centre and arc bounds are recomputed
     * here because they depend on this final size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultSize = ContextUtils.dpToPixelsSystem(76)
        val width = MeasureSpec.getSize(widthMeasureSpec).coerceAtMost(defaultSize)
        val height = MeasureSpec.getSize(heightMeasureSpec).coerceAtMost(defaultSize)
        centerX = width / 2f
        centerY = height / 2f
        progressBounds.set(
            centerX - progressRadius,
            centerY - progressRadius,
            centerX + progressRadius,
            centerY + progressRadius
        )

        setMeasuredDimension(width, height)
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast holds because the animator is built with ofFloat.
        sweepAngle = animation.animatedValue as Float
        invalidate()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This also fires when an ancestor's visibility changes, so a hidden parent stops the
        // countdown too.
        if (visibility != VISIBLE) {
            stopCountDown()
        }
    }
}
