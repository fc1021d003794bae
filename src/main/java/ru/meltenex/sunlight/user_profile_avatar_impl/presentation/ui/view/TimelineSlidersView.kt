/*
 * Draws two draggable boundary handles over a timeline, dims everything outside them and reports
 * the selected range as fractions from 0 to 1. A touch down picks the handle nearest the touch.
 * Moves then drag that handle, pushing the other one along to keep the minimum gap set by
 * setVideoParams, and up or cancel releases it. Each change goes through dispatchChange, which
 * sends the active slider and both positions to callback. Positions are saved in a Bundle with the
 * superclass state and sent again after a restore.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.core.os.bundleOf
import kotlin.math.abs
import kotlin.math.min
import app.resources12.DrawableRes
import avatar.upload.TimelineSlidersData
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.model.TimelineSlider
import video.VideoBootstrap

class TimelineSlidersView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Handles are drawn at their bitmap size; a drawable that is missing or cannot be converted to
     * a bitmap is simply not drawn.
     */
    private val leftHandle = ContextCompat.getDrawable(
            context,
            DrawableRes.user_avatar__video_edit_left_boundary
    )
            ?.toBitmapOrNull()

    private val rightHandle = ContextCompat.getDrawable(
            context,
            DrawableRes.user_avatar__video_edit_right_boundary
    )
            ?.toBitmapOrNull()

    private val dimPaint = Paint().also {
        it.style = Paint.Style.FILL_AND_STROKE
        it.color = Color.BLACK
        // Black at 192 of 255 alpha, so the video outside the selection stays faintly visible.
        it.alpha = 192
    }

    private var handleWidth: Int = ContextUtils.dpToPixelsSystem(10)
    private var handleHalfWidth: Int = handleWidth / 2

    /**
     * The timeline is inset by one handle width per side, so at progress 0 the left handle, drawn
     * one handle width before the slider x, starts at x 0.
     */
    private val paddingStart = handleWidth
    private val paddingEnd = paddingStart

    /**
     * Positions of sliders.
     */
    private var leftProgress: Float = 0f
    private var rightProgress = 1f

    /**
     * Minimal distance between sliders as a fraction of the timeline.
     */
    private var visibleFraction: Float = 0f

    /**
     * Width of the minimal selection in pixels.
     */
    private var selectionWidth: Int = 0

    /**
     * Which handle the current gesture moves; NONE between gestures.
     */
    private var activeSlider = TimelineSlider.NONE

    /**
     * Callback for [TimelineSlidersView] changes.
     */
    var callback: SliderCallback? = null

    /**
     * Updates slider limits for the given video.
     * @param videoParams Video parameters.
     */
    fun setVideoParams(durationMs: Long, videoParams: VideoBootstrap) {
        // The minimum selection is minDurationMs over the shorter of the video length and
        // maxDurationMs. Example: min 3000, max 10000, duration 6000 gives 0.5. The result is kept
        // within 0..1, so a short, zero or negative length yields the whole timeline.
        visibleFraction = (videoParams.minDurationMs.toFloat() / min(durationMs, videoParams.maxDurationMs.toLong()))
                .coerceIn(0f, 1f)
        // Uses measuredWidth, so it reflects the layout only once the view has been measured.
        selectionWidth = (visibleFraction * getTimelineWidth()).toInt()
        dispatchChange(TimelineSlider.NONE)
    }

    /**
     * Draws semi-transparent overlay above invisible area of video.
     * @param canvas Used for drawing.
     * @param paddingStart Position where visible area starts.
     * @param paddingEnd Position where visible area ends.
     */
    private fun dimOutside(canvas: Canvas, paddingStart: Float, paddingEnd: Float) {
        val h = measuredHeight.toFloat()
        val w = measuredWidth.toFloat()
        // Covers x 0 up to the left slider and the right slider up to the full width, padding
        // strips included.
        canvas.drawRect(0f, 0f, paddingStart, h, dimPaint)
        canvas.drawRect(paddingEnd, 0f, w, h, dimPaint)
    }

    /**
     * @param startPosition Left slider position.
     * @param endPosition Right slider position.
     */
    private fun drawHandles(canvas: Canvas, startPosition: Float, endPosition: Float) {
        // The left bitmap ends at the slider x and the right one starts there, so both lie outside
        // the selected range.
        leftHandle?.also { canvas.drawBitmap(it, startPosition - handleWidth, 0f, null) }
        rightHandle?.also { canvas.drawBitmap(it, endPosition, 0f, null) }
    }

    /**
     * Example: a 300 px view with 20 px padding has a 260 px timeline, so 0.5 maps to 20 + 130 =
     * 150.
     */
    private fun progressToX(progress: Float): Float = paddingStart + getTimelineWidth() * progress

    private fun getTimelineWidth(): Int {
        return measuredWidth - paddingStart - paddingEnd
    }

    /**
     * The left handle is tested first, with the touch shifted right by half a handle and required
     * to lie left of the right slider, so overlapping handles resolve by side. The hit zone
     * reaches two handle widths each way from the slider x. A miss returns false on ACTION_DOWN,
     * so the view does not receive the rest of that gesture.
     */
    private fun beginDrag(x: Float): Boolean {
        return when {
            isNearHandle(x + handleHalfWidth, leftProgress) && isBeforeRightHandle(x) ->
                TimelineSlider.LEFT

            isNearHandle(x - handleHalfWidth, rightProgress) -> TimelineSlider.RIGHT
            else -> TimelineSlider.NONE
        }.also {
            activeSlider = it
            if (it != TimelineSlider.NONE) {
                dispatchChange(it)
            }
        } != TimelineSlider.NONE
    }

    /**
     * Reports only when a drag was active.
     */
    private fun resetSlider() {
        if (activeSlider != TimelineSlider.NONE) {
            activeSlider = TimelineSlider.NONE
            dispatchChange(activeSlider)
        }
    }

    private fun dragSlider(x: Float): Boolean {
        return when (activeSlider) {
            TimelineSlider.LEFT -> {
                // The position is clamped so that at least visibleFraction is left to its right.
                // Example: with a gap of 0.3 and right at 0.5, dragging left to 0.4 pushes right
                // to 0.7. A position at or past the right slider is ignored, but the move still
                // returns true.
                val position = ((x - handleHalfWidth) / getTimelineWidth())
                        .coerceIn(0f, 1f - visibleFraction)

                if (position < rightProgress) {
                    leftProgress = position
                    if (leftProgress + visibleFraction > rightProgress) {
                        rightProgress = position + visibleFraction
                    }
                    dispatchChange(activeSlider)
                    invalidate()
                }
                true
            }

            TimelineSlider.RIGHT -> {
                // paddingStart is subtracted here before scaling. Example: with a gap of 0.3 and
                // left at 0.5, dragging right to 0.6 pulls left back to 0.3.
                val position = ((x - paddingStart - handleHalfWidth) / getTimelineWidth())
                        .coerceIn(visibleFraction, 1f)

                if (position > leftProgress) {
                    rightProgress = position
                    if (rightProgress - visibleFraction < leftProgress) {
                        leftProgress = position - visibleFraction
                    }
                    dispatchChange(activeSlider)
                    invalidate()
                }
                true
            }

            TimelineSlider.NONE -> false
        }
    }

    private fun dispatchChange(slider: TimelineSlider) {
        callback?.onSliderChanged(TimelineSlidersData(slider, leftProgress, rightProgress))
    }

    private fun isBeforeRightHandle(x: Float): Boolean = x - progressToX(rightProgress) < 0

    /**
     * @param x Position in px on timeline view.
     * @param progress Slider progress to detect proximity.
     */
    private fun isNearHandle(x: Float, progress: Float): Boolean =
            abs(x - progressToX(progress)) < handleWidth * 2

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val leftPoint = progressToX(leftProgress)
        val rightPoint = progressToX(rightProgress)
        dimOutside(canvas, leftPoint, rightPoint)
        drawHandles(canvas, leftPoint, rightPoint)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // onSaveInstanceState always returns a Bundle, so any other state goes straight to the
        // superclass.
        if (state !is Bundle) {
            super.onRestoreInstanceState(state)
            return
        }
        leftProgress = state.getFloat(KEY_LEFT_PROGRESS)
        rightProgress = state.getFloat(KEY_RIGHT_PROGRESS)
        invalidate()
        dispatchChange(TimelineSlider.NONE)
        super.onRestoreInstanceState(state.getParcelable(KEY_SUPER_METHOD_ID))
    }

    /**
     * The superclass state is nested under its own key so onRestoreInstanceState can pass it back.
     */
    override fun onSaveInstanceState(): Parcelable = bundleOf(
            KEY_SUPER_METHOD_ID to super.onSaveInstanceState(),
            KEY_LEFT_PROGRESS to leftProgress,
            KEY_RIGHT_PROGRESS to rightProgress
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> beginDrag(event.x)
            MotionEvent.ACTION_MOVE -> dragSlider(event.x)
            // The active slider is cleared and reported before the default handling runs.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                resetSlider()
                super.onTouchEvent(event)
            }

            else -> super.onTouchEvent(event)
        }
    }

    companion object {
        private const val KEY_LEFT_PROGRESS = "LEFT_PROGRESS"
        private const val KEY_RIGHT_PROGRESS = "RIGHT_PROGRESS"
        private const val KEY_SUPER_METHOD_ID = "SUPER_METHOD_ID"
    }

    /**
     * Communicator for timeline changes.
     */
    fun interface SliderCallback {
        fun onSliderChanged(slidersData: TimelineSlidersData)
    }
}
