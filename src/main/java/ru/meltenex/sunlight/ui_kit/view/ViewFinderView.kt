/*
 * Draws a translucent dark layer over the whole view, clears a rounded-rectangle window in it and
 * outlines that window's four corners with white brackets. onSizeChanged places the window from
 * the view's size and orientation, and onDraw fills, clears, then strokes the corners.
 */
package ru.meltenex.sunlight.ui_kit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import ru.meltenex.sunlight.extensions.ContextUtils
import uikit.R

/**
 * Наложение, для камеры.
 * Представляет из себя полностью затемненный [View] с "просветом"
 */

class ViewFinderView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    private val cornerPaint: Paint
    private val linePaint: Paint

    /**
     * Frame sizes and padding are converted from dp to pixels once, at construction.
     */
    private val portraitFrameSize = ContextUtils.dpToPixels(context, 200f).toFloat()
    private val landscapeFrameSize = ContextUtils.dpToPixels(context, 400f).toFloat()
    private val framePadding = ContextUtils.dpToPixels(context, 40f)

    @ColorInt
    private val overlayColor = ContextUtils.getColor(context, R.color.black_30_percent)

    private val cornerRadius: Int
    private val cornerLength: Int
    private val frameRect = RectF(0f, 0f, 0f, 0f)
    private val cornersPath = Path()

    init {
        cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            color = Color.TRANSPARENT
            // With SRC_IN the result takes the source's alpha, and the source is fully
            // transparent, so drawing with this paint leaves zero-alpha pixels inside the frame.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            strokeWidth =
                context.resources.getDimension(R.dimen.scanner_line_width)
            color = Color.WHITE
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
        cornerRadius = ContextUtils.dpToPixels(context, 10f)
        cornerLength = ContextUtils.dpToPixels(context, 44f)
    }

    /**
     * Each corner is a straight run along the horizontal edge, then a quadratic curve whose
     * control point is the frame's corner, then a run along the vertical edge. In pixels, with
     * left 40, top 300, cornerLength 44 and cornerRadius 10, the top-left bracket goes from
     * (84,300) to (50,300), curves to (40,310) and ends at (40,344).
     */
    private fun drawCorners(canvas: Canvas) = canvas.apply {
        with(cornersPath) {
            // drop the corners of the previous frame
            reset()

            // top-left corner
            moveTo((frameRect.left + cornerLength), frameRect.top)
            lineTo((frameRect.left + cornerRadius), frameRect.top)
            quadTo(frameRect.left, frameRect.top, frameRect.left, frameRect.top + cornerRadius);
            lineTo(frameRect.left, frameRect.top + cornerLength);


            // bottom-left corner
            moveTo((frameRect.left + cornerLength), frameRect.bottom)
            lineTo((frameRect.left + cornerRadius), frameRect.bottom)
            quadTo(frameRect.left, frameRect.bottom, frameRect.left, frameRect.bottom - cornerRadius);
            lineTo(frameRect.left, frameRect.bottom - cornerLength);

            // top-right-corner
            moveTo((frameRect.right - cornerLength), frameRect.top)
            lineTo((frameRect.right - cornerRadius), frameRect.top)
            quadTo(frameRect.right, frameRect.top, frameRect.right, frameRect.top + cornerRadius);
            lineTo(frameRect.right, frameRect.top + cornerLength);


            // bottom-right-corner
            moveTo((frameRect.right - cornerLength), frameRect.bottom)
            lineTo((frameRect.right - cornerRadius), frameRect.bottom)
            quadTo(frameRect.right, frameRect.bottom, frameRect.right, frameRect.bottom - cornerRadius);
            lineTo(frameRect.right, frameRect.bottom - cornerLength);

            // Each moveTo starts a new subpath, so one drawPath strokes all four brackets.
            drawPath(cornersPath, linePaint)
        }

    }

    /**
     * The window is cleared after the fill; in the other order the fill would cover it.
     */
    private fun drawOverlay(canvas: Canvas) = canvas.apply {
        drawColor(overlayColor)
        drawRoundRect(frameRect, cornerRadius.toFloat(), cornerRadius.toFloat(), cornerPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawOverlay(canvas)
        drawCorners(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Views taller than wide get a frame spanning the width minus framePadding on each side;
        // otherwise, square views included, the frame is landscapeFrameSize wide and centered.
        // Both are portraitFrameSize tall and centered vertically, so h 1920 with a 600 px height
        // gives top 660 and bottom 1260.
        if (w < h) {
            frameRect.set(
                framePadding.toFloat(),
                (h - portraitFrameSize) * 0.5f,
                w - framePadding.toFloat(),
                (h + portraitFrameSize) * 0.5f
            )
        } else {
            frameRect.set(
                (w - landscapeFrameSize) * 0.5f,
                (h - portraitFrameSize) * 0.5f,
                (w + landscapeFrameSize) * 0.5f,
                (h + portraitFrameSize) * 0.5f
            )
        }
    }
}
