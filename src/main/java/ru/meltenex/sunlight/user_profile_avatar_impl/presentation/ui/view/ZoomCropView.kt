/*
 * A pan-and-pinch crop editor: the user moves and zooms a content container behind a fixed mask,
 * and the mask's on-screen area is then mapped to pixel coordinates of the source image. setParams
 * must run first, after layout, because it finds the child views, places the mask and computes the
 * smallest scale at which the content covers it. Every touch on the touch view goes to both
 * ScaleListener, which changes pivot and scale, and TouchHandler, which changes translation. When
 * a finger lifts, checkContentBounds animates the container back until the content covers the
 * mask, and it reports readiness through boundsListener. Translation, pivot and scale are carried
 * across recreation in a Bundle.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_POINTER_UP
import android.view.MotionEvent.ACTION_UP
import android.view.ScaleGestureDetector
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import avatar.AvatarCropCircle
import avatar.AvatarCropRect
import java.io.IOException
import kotlin.math.min
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.ui_kit_dating.view.image.RectMaskView

internal class ZoomCropView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Gestures change the translation, pivot and scale of this container, and contentView is
     * measured inside it.
     */
    private var contentContainer: View? = null
    private var touchView: View? = null
    private var contentView: View? = null
    /**
     * Holds state restored before setParams could find the container, so that setParams can apply
     * it and clear it.
     */
    private var pendingState: SavedState? = null
    /**
     * Set to true only when a bounds check finds nothing to correct. It is reset to false when a
     * touch starts, when a pinch starts and before each check.
     */
    private var boundsReady = false

    /**
     * Unscaled size of contentView, captured once. Its width and height multiplied by the current
     * scale give the content's on-screen size.
     */
    private val contentRect = Rect()
    private val previewRect = Rect()
    /**
     * The crop area relative to this view. maskScreenRect is the same area shifted by
     * previewRect's origin into global coordinates.
     */
    private val maskRect = Rect()
    private val maskScreenRect = Rect()

    /**
     * Smallest scale at which the content covers the mask in both dimensions, floored at
     * FOLLOW_TG_PREVIEW_SCALE.
     */
    private var standardScale = 0f
    private var boundsListener: () -> Unit = {}

    private val animationEndListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = checkContentBounds()
    }

    private val translationHandler by lazy { TouchHandler(this) }
    private val scaleGestureDetector by lazy { ScaleGestureDetector(context, ScaleListener(this)) }

    internal fun setParams(
        contentViewId: Int,
        maskViewId: Int,
        contentContainerViewId: Int,
        touchHandlerViewId: Int,
        sizeRatio: Float,
        listener: () -> Unit,
        onError: () -> Unit = {},
    ) {
        boundsListener = listener
        touchView = findViewById(touchHandlerViewId)
        contentView = findViewById(contentViewId)
        val maskView = findViewById<RectMaskView>(maskViewId)
        contentContainer = findViewById(contentContainerViewId)
        // These global rects are read once here, so the views must already be laid out.
        getGlobalVisibleRect(previewRect)
        contentView?.getGlobalVisibleRect(contentRect)
        val cropRect = computePreviewRect(previewRect, sizeRatio)
        // roundOut widens the float rect to the smallest enclosing integer rect.
        maskRect.set(Rect().also { cropRect.roundOut(it) })
        maskView.createMask(maskRect)
        maskScreenRect.set(
            maskRect.left + previewRect.left,
            maskRect.top + previewRect.top,
            maskRect.right + previewRect.left,
            maskRect.bottom + previewRect.top,
        )
        // Takes the larger ratio so that both sides cover the mask. For example, a 600x600 mask
        // over 1080x720 content gives max(0.556, 0.833) = 0.833.
        val preScale = (maskRect.width().toFloat() / contentRect.width()).coerceAtLeast(maskRect.height().toFloat() / contentRect.height())
        standardScale = preScale.coerceAtLeast(FOLLOW_TG_PREVIEW_SCALE)
        // A 0/0 division, such as a zero-sized mask and zero-sized content, yields NaN, which
        // stays NaN through coerceAtLeast.
        if (standardScale.isNaN()) {
            Logger2.logException(
                TAG,
                IOException("stdScale: $standardScale; preScale: $preScale; maskRect: {width: ${maskRect.width().toFloat()}; height: ${maskRect.height().toFloat()}}; contentRect: {width: ${contentRect.width().toFloat()}; height: ${contentRect.height().toFloat()}}")
            )
            onError()
            return
        }
        // Restored state wins. Otherwise the content starts at the standard scale.
        pendingState?.let {
            applyState(it)
            pendingState = null
        } ?: contentContainer?.let {
            it.scaleX = standardScale
            it.scaleY = standardScale
        }
        Log.d(TAG, "previewRect = $previewRect, contentRect = $contentRect, maskRect =$maskRect")
        attachTouchListener()
        // The initial check may animate the content into place before boundsReady becomes true.
        checkContentBounds()
    }

    fun isBoundsReady() = boundsReady

    /**
     * scale converts on-screen pixels to image pixels using widths only. For example, 2000 px of
     * image shown 1000 px wide gives 2, so a mask starting 100 px right of the content maps to x =
     * 200.
     */
    fun computeCropRect(resolution: Size): AvatarCropRect? {
        return contentContainer?.run {
            computeContentRect(scaleX)?.let {
                val scale = resolution.width / it.width()
                AvatarCropRect(
                    ((maskScreenRect.left - it.left) * scale).toInt(),
                    ((maskScreenRect.top - it.top) * scale).toInt(),
                    (maskScreenRect.width() * scale).toInt(),
                    (maskScreenRect.height() * scale).toInt(),
                )
            }
        }
    }

    /**
     * The radius is half of the mask's shorter side, in image pixels.
     */
    fun computeCropCircle(resolution: Size): AvatarCropCircle? {
        return contentContainer?.run {
            computeContentRect(scaleX)?.let {
                val scale = resolution.width / it.width()
                AvatarCropCircle(
                    ((maskScreenRect.centerX() - it.left) * scale).toInt(),
                    ((maskScreenRect.centerY() - it.top) * scale).toInt(),
                    (min(maskScreenRect.width(), maskScreenRect.height()) * scale / 2).toInt(),
                )
            }
        }
    }

    /**
     * The content transform is saved next to the superclass state. If there is no container yet,
     * only the superclass state is saved.
     */
    override fun onSaveInstanceState(): Parcelable? {
        contentContainer?.let {
            return bundleOf(
                SUPER_METHOD_ID to super.onSaveInstanceState(),
                VIEW_SAVED_STATE to SavedState(it.translationX, it.translationY, it.pivotX, it.pivotY, it.scaleX)
            )
        } ?: return super.onSaveInstanceState()
    }

    /**
     * applyState does nothing here if setParams has not run, so pendingState is kept for setParams
     * to apply.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            pendingState = state.getParcelable(VIEW_SAVED_STATE) as SavedState?
            pendingState?.let { applyState(it) }
            super.onRestoreInstanceState(state.getParcelable(SUPER_METHOD_ID))
        } else super.onRestoreInstanceState(state)
    }

    /**
     * Cancelling here stops a running snap animation from touching the view after detach.
     */
    override fun onDetachedFromWindow() {
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachTouchListener() {
        // Both handlers see every event. Returning true consumes the stream so that the later MOVE
        // and UP events keep arriving.
        touchView?.setOnTouchListener { v, event ->
            scaleGestureDetector.onTouchEvent(event)
            translationHandler.onTouch(v, event)
            true
        }
    }

    /**
     * When the content is out of place, it animates for 200 ms, and the end listener runs this
     * check again. boundsReady therefore turns true only once no correction remains. With no
     * container, it stays false.
     */
    private fun checkContentBounds() {
        Log.d(TAG, "checkAvatarBounds")
        setBoundsReady(false)
        getContentTranslation()?.let { t ->
            if (t.isIdentity()) {
                setBoundsReady(true)
            } else {
                contentContainer?.animate()?.apply {
                    t.x?.let { translationXBy(it) }
                    t.y?.let { translationYBy(it) }
                    // Rescaling is requested only when no shift is, and the shift is worked out on
                    // the next pass after the animation ends.
                    if (t.setStdScale) {
                        scaleX(standardScale)
                        scaleY(standardScale)
                    }
                    duration = 200
                    setListener(animationEndListener)
                    start()
                }
            }
        }
    }

    /**
     * A scale below standard is corrected first. Otherwise each axis gets the shift needed to
     * close any gap between the content edges and the mask.
     */
    private fun getContentTranslation(): ContentViewTranslation? {
        return contentContainer?.run {
            val currentScale = scaleX
            computeContentRect(currentScale)?.run {
                if (currentScale < standardScale) ContentViewTranslation(setStdScale = true)
                else ContentViewTranslation(computeHorizontalShift(), computeVerticalShift())
            }
        }
    }

    // Limits the shift so that the mask center stays over the content.
    private fun computeTranslation(shiftX: Float, shiftY: Float): PointF {
        return contentContainer?.run {
            val contentRect = computeContentRect(scaleX)
            if (contentRect == null) PointF(0f, 0f)
            else {
                // A rightward shift may move the content's left edge at most up to the mask
                // centre. With the centre at 540 and the left edge at 500, the limit is 40.
                // Leftward shifts stop when the right edge reaches the centre.
                val leftAlign = maskScreenRect.centerX() - contentRect.left
                val xAlign = if (shiftX > leftAlign) leftAlign
                else shiftX.coerceAtLeast(maskScreenRect.centerX() - contentRect.right)
                val topAlign = maskScreenRect.centerY() - contentRect.top
                val yAlign = if (shiftY > topAlign) topAlign
                else shiftY.coerceAtLeast(maskScreenRect.centerY() - contentRect.bottom)
                PointF(xAlign, yAlign)
            }
        } ?: PointF(0f, 0f)
    }

    /**
     * The listener is removed before cancel, so that the cancel's end callback does not start
     * checkContentBounds.
     */
    private fun cancelAnimation() {
        contentContainer?.animate()?.setListener(null)?.cancel()
    }

    /**
     * The position comes from getLocationOnScreen, which already includes the container's
     * translation and scale. The size is contentRect multiplied by scale.
     */
    private fun computeContentRect(scale: Float): RectF? {
        val pos = IntArray(2)
        contentView?.run {
            getLocationOnScreen(pos)
            val left = pos[0].toFloat()
            val top = pos[1].toFloat()
            return RectF(left, top, left + contentRect.width() * scale, top + contentRect.height() * scale)
        }
        return null
    }

    /**
     * sizeRatio is height over width, and the result is centred in rect. A 1080x1920 view with
     * ratio 1 gives the rect (0, 420, 1080, 1500).
     */
    private fun computePreviewRect(rect: Rect, sizeRatio: Float): RectF {
        val maxWidth = rect.width().toFloat()
        val maxHeight = rect.height().toFloat()
        val ratioWidth = min(maxWidth, maxHeight / sizeRatio)
        val ratioHeight = sizeRatio * ratioWidth
        val w = ratioWidth / 2
        val h = ratioHeight / 2
        val x = maxWidth / 2
        val y = maxHeight / 2
        return RectF(x - w, y - h, x + w, y + h)
    }

    /**
     * A positive gap at the left returns a negative move, and a gap at the right returns a
     * positive move. The left edge is checked first.
     */
    private fun RectF.computeHorizontalShift() = nullIfTiny(
        when {
            left > maskScreenRect.left -> maskScreenRect.left - left
            right < maskScreenRect.right -> maskScreenRect.right - right
            else -> null
        }
    )

    private fun RectF.computeVerticalShift() = nullIfTiny(
        when {
            top > maskScreenRect.top -> maskScreenRect.top - top
            bottom < maskScreenRect.bottom -> maskScreenRect.bottom - bottom
            else -> null
        }
    )

    /**
     * Moves smaller than IMG_BOUNDS_EPSILON count as aligned, so floating-point noise does not
     * start an endless cycle of animations.
     */
    private fun nullIfTiny(move: Float?) = if (move == null || move > -IMG_BOUNDS_EPSILON && move < IMG_BOUNDS_EPSILON) null else move

    /**
     * The pivot is set first because scale and translation are interpreted around it.
     */
    private fun applyState(state: SavedState) {
        contentContainer?.apply {
            pivotX = state.xPivot
            pivotY = state.yPivot
            scaleX = state.scale
            scaleY = state.scale
            translationX = state.xShift
            translationY = state.yShift
        }
    }

    /**
     * The listener is called on every set, even when the value does not change.
     */
    private fun setBoundsReady(value: Boolean) {
        boundsReady = value
        boundsListener()
    }

    private companion object {
        const val TAG = "ZoomCropView"
        const val FOLLOW_TG_PREVIEW_SCALE = 1.005f
        const val IMG_BOUNDS_EPSILON = 0.0001
        /**
         * Pinch scale is clamped to this range. A scale below standardScale is animated back on
         * release.
         */
        const val MIN_ZOOM = 0.5f
        const val MAX_ZOOM = 5f
        const val VIEW_SAVED_STATE = "VIEW_SAVED_STATE"
        const val SUPER_METHOD_ID = "SUPER_METHOD_ID"
    }

    /**
     * Drags the container by the finger's movement since the last event, clamped by
     * computeTranslation.
     */
    private class TouchHandler(private val view: ZoomCropView) : View.OnTouchListener {

        private var dragging = false
        private var touchX = 0f
        private var touchY = 0f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            event ?: return false
            when (event.actionMasked) {
                ACTION_DOWN -> {
                    view.cancelAnimation()
                    touchX = event.x
                    touchY = event.y
                    Log.d(TAG, "ACTION_DOWN: $touchX $touchY")
                    view.setBoundsReady(false)
                }
                ACTION_MOVE -> {
                    // While several fingers are down, only the reference point is updated, so that
                    // a pinch does not also pan.
                    if (event.pointerCount > 1) {
                        touchX = event.x
                        touchY = event.y
                        return false
                    }
                    val content = view.contentContainer ?: return false
                    dragging = true
                    val xMove = event.x - touchX
                    val yMove = event.y - touchY
                    // Translation builds up event by event, and each step is clamped against the
                    // current content position.
                    val shift = view.computeTranslation(xMove, yMove)
                    content.translationX += shift.x
                    content.translationY += shift.y
                    touchX = event.x
                    touchY = event.y
                }
                // If the first pointer lifts, tracking continues from the second pointer so that
                // the next move does not jump.
                ACTION_POINTER_UP -> if (event.actionIndex == 0) {
                    touchX = event.getX(1)
                    touchY = event.getY(1)
                    Log.d(TAG, "ACTION_POINTER_UP: $touchX $touchY")
                }
                // Releasing or cancelling clears the drag and snaps the content back over the
                // mask.
                ACTION_UP, ACTION_CANCEL -> {
                    Log.d(TAG, "ACTION_UP")
                    touchX = 0f
                    touchY = 0f
                    dragging = false
                    view.checkContentBounds()
                }
            }
            return true
        }
    }

    private class ScaleListener(private val view: ZoomCropView) : ScaleGestureDetector.OnScaleGestureListener {

        /**
         * The value -1 means no pinch has begun. onScaleBegin seeds it from the container's
         * current scaleX.
         */
        private var currentScale = -1f

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Scale events that arrive outside a begun gesture are ignored.
            if (currentScale == -1f) return false
            view.contentContainer?.applyScale(detector) ?: return true
            Log.d(TAG, "onScale")
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            view.cancelAnimation()
            view.setBoundsReady(false)
            view.contentContainer?.run {
                applyPivot(detector)
                Log.d(TAG, "onScaleBegin")
            }
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            currentScale = -1f
            Log.d(TAG, "onScaleEnd")
        }

        private fun View.applyScale(detector: ScaleGestureDetector) {
            // scaleFactor is relative to the previous event, so multiplying builds up the zoom.
            // For example, 1.0 × 1.1 = 1.1, clamped to 0.5..5.
            currentScale = (currentScale * detector.scaleFactor).coerceIn(MIN_ZOOM, MAX_ZOOM)
            scaleX = currentScale
            scaleY = currentScale
        }

        // Moves the pivot to the gesture focus while keeping the content in place.
        private fun View.applyPivot(detector: ScaleGestureDetector) {
            val scale = scaleX
            currentScale = scale
            // This solves focus = p·s + pivot·(1−s) + t for the local point p under the focus.
            // Translation then absorbs the pivot change. For example, with s = 2, pivot 100, t = 0
            // and focus 300, the new pivot is 200 and t becomes 100, and point 200 still lands at
            // 300.
            val newPivotX = (detector.focusX - translationX + pivotX * (scale - 1)) / scale
            val newPivotY = (detector.focusY - translationY + pivotY * (scale - 1)) / scale
            translationX -= (pivotX - newPivotX) * (scale - 1)
            translationY -= (pivotY - newPivotY) * (scale - 1)
            pivotX = newPivotX
            pivotY = newPivotY
        }
    }

    /**
     * The default instance means no shift and no rescale, so equality with it means the content is
     * in place.
     */
    private data class ContentViewTranslation(val x: Float? = null, val y: Float? = null, val setStdScale: Boolean = false) {
        fun isIdentity() = this == ContentViewTranslation()
    }

    /**
     * Parcels the content transform as five floats, and the read order must match the write order.
     */
    private data class SavedState(val xShift: Float, val yShift: Float, val xPivot: Float, val yPivot: Float, val scale: Float) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(xShift)
            dest.writeFloat(yShift)
            dest.writeFloat(xPivot)
            dest.writeFloat(yPivot)
            dest.writeFloat(scale)
        }

        class SavedStateCreator : Parcelable.Creator<SavedState> {
            /**
             * The reads follow the constructor order, which matches writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) = SavedState(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat())

            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }
    }
}
