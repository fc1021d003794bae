/*
 * Drags cards under an anchor view from touch events fed to onInterceptTouch. A down event picks a
 * tagged card under the pointer and records its home offset and the touch point. A move that
 * passes the slop and direction checks becomes a swipe that moves, tilts and scales the card and
 * fades like or dislike overlays. On release, settle either animates the card home or flies it off
 * one side. notifyDismissed then posts delayed listener callbacks and a final reset. Gesture state
 * is shared by all these steps and is cleared only by reset, and pausing the lifecycle sends the
 * card home.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.PointF
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.res3.ViewIds
import promo.code.PromoCodeItem
import kotlin.math.abs
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setInvisible
import ru.meltenex.sunlight.extensions.setVisible

/**
 * anchorView is the root of the target search and the origin for all stored coordinates.
 */
internal class SwipeController(
    val lifecycle: Lifecycle,
    private val anchorView: View
) {

    /**
     * Holds the scale at the start of an animation, so interpolation runs from a fixed start
     * toward 1.
     */
    private class ScaleState(
        val scaleX: Float,
        val scaleY: Float
    )

    /**
     * Runs as the last step after a dismiss: it clears gesture state, then reports that the
     * animation finished.
     */
    private class ResetRunnable(private val controller: SwipeController) : Runnable {
        override fun run() {
            controller.reset()
            controller.listener?.onAnimationFinished()
        }
    }

    /**Set this to true to keep a swipe from starting*/
    var swipeLocked: Boolean = false

    /**The current view getting swiped*/
    private var swipedView: View? = null

    /** The point of the down [MotionEvent] */
    private var touchDownPoint: PointF? = null

    /**True when touches were consumed while the swiped view was settling*/
    private var touchConsumed: Boolean = false

    /**True while the released view is settling*/
    private var snapping: Boolean = false

    /** True while the scale up animation runs, so that it is started only once*/
    private var scaledUp: Boolean = false

    /**
     * Device-dependent distance in pixels; moves shorter than this on both axes never start a
     * swipe.
     */
    private val touchSlop = ViewConfiguration.get(anchorView.context).scaledTouchSlop

    private val lazyHandler: Lazy<Handler> = lazy(mode = LazyThreadSafetyMode.NONE) {
        Handler(Looper.getMainLooper())
    }

    /**
     * Stays NONE until a move qualifies as a swipe; down events and reset set it back.
     */
    private var actionState: ActionState = ActionState.NONE

    /** Whether we can perform gestures/actions*/
    var enabled = true

    /** This is the reference of the current active SwipeListener*/
    var listener: SwipeListener? = null

    // brings the swiped view back and unregisters itself once the lifecycle is destroyed
    init {
        // onPause sends any dragged card home, and onDestroy only unregisters this observer.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
                super.onDestroy(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                animateReturn()
                super.onPause(owner)
            }
        })
    }


    /**
     * The swiped view's top-left relative to anchorView at touch-down; this is the home position
     * for returns and the base for moveView.
     */
    private var viewOffset = PointF(0f, 0f)

    /**
     * The overlays are looked up through swipedView, so they must be hidden before swipedView is
     * cleared.
     */
    private fun reset() {

        getLikeView()?.let { it.setGone() }
        getDislikeView()?.let { it.setGone() }

        swipedView?.translationZ = 0f
        swipedView = null
        touchDownPoint = null
        snapping = false
        scaledUp = false
        actionState = ActionState.NONE
    }

    /**
     * Scale and rotation are captured once, but each frame re-reads the view's current x and y as
     * the start. Each step therefore covers a fraction of the remaining distance: with 100px left
     * and fraction 0.5, the view lands 50px from home.
     */
    private fun animateReturn() {
        val view = swipedView ?: return
        val scale = ScaleState(view.scaleX, view.scaleY)
        val rotation = view.rotation
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 200
        animator.addUpdateListener {
            interpolateState(
                it.animatedFraction,
                scale,
                PointF(view.x, view.y),
                PointF(viewOffset.x, viewOffset.y),
                rotation
            )
        }

        animator.addListener(object : AnimatorListenerAdapter() {

            // Forces the exact end state (home position, scale 1, rotation 0) before reset clears
            // swipedView; after that, interpolateState would do nothing.
            private fun finishAnimation() {
                // make sure we finish at the end state
                interpolateState(
                    1f,
                    scale,
                    PointF(view.x, view.y),
                    PointF(viewOffset.x, viewOffset.y),
                    rotation
                )
                reset()
                animator.removeAllListeners()
                animator.removeAllUpdateListeners()
                listener?.onAnimationFinished()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                finishAnimation()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                finishAnimation()
            }
        })
        animator.start()
    }

    /**
     * Tilt is clampedDeltaX * 10 / halfWidth. For a 400px-wide view moved 100px right, that is 100
     * * 10 / 200 = 5 degrees, and it is capped at 10 degrees.
     */
    private fun updateRotation(currentCoordinates: PointF) {
        val view = swipedView ?: return

        val width = view.width / 2

        // up to 10 degrees of rotation at half the view width
        val progress =
            ((clampedDeltaX(view, currentCoordinates, touchDownPoint)) * 10f) / width

        // Grabbing below the vertical middle flips the sign, so the card tilts the other way.
        val isTouchingLowerHalf = currentCoordinates.y > view.y + view.height / 2

        val actualProgress = if (isTouchingLowerHalf) {
            -progress // reverse the rotation
        } else {
            progress
        }

        view.rotation = actualProgress
    }

    /**
     * Moves x to -(width + 150) over 100ms; a 400px card ends at -550. The listener is then
     * cleared so the view's shared property animator won't call it again.
     */
    private fun animateDismissLeft(view: View) {
        // translate the view to go offScreen
        val extraTranslation = 150f
        val horizontalDelta = -view.width.toFloat() - extraTranslation // negative
        view.animate().x(horizontalDelta)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    notifyDismissed(view, false)
                    view.animate().setListener(null)
                }
            }).setDuration(100).start()
    }

    private fun animateDismissRight(view: View) {
        // translate the view to go offScreen
        val extraTranslation = 150f
        // Moves past the right screen edge: on a 1080px-wide screen, x ends at 1230.
        val horizontalDelta = ContextUtils.getSystemScreenWidth() + extraTranslation
        view.animate().x(horizontalDelta).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    notifyDismissed(view, true)
                    view.animate().setListener(null)
                }
            }).setDuration(100).start()
    }

    /**
     * Drops the listener and cancels delayed work posted by notifyDismissed, including the pending
     * ResetRunnable.
     */
    fun release() {
        listener = null

        // remove all pending runnables
        lazyHandler.value.removeCallbacksAndMessages(null)
    }

    /**
     * progress is the clamped delta divided by half the width, which keeps it in -1..1. With a
     * 400px view and delta -50, progress is -0.25, so dislike shows at alpha 0.25. Zero falls to
     * the dislike branch at alpha 0.
     */
    private fun updateOverlayAlpha(
        currentCoordinates: PointF,
        initialCoordinates: PointF,
    ) {
        val view = swipedView ?: return
        val width = view.width / 2
        val progress =
            (clampedDeltaX(view, currentCoordinates, initialCoordinates)) / width

        if (progress > 0f) {
            getLikeView()?.let {
                it.alpha = abs(progress)
                it.setVisible()
            }
            getDislikeView()?.let {
                it.alpha = 0f
                it.setGone()
            }
        } else {
            getDislikeView()?.let {
                it.alpha = abs(progress)
                it.setVisible()
            }
            getLikeView()?.let {
                it.alpha = 0f
                it.setGone()
            }
        }
    }

    /**
     * Blends linearly from the given values toward scale 1, rotation 0 and initialCoordinates.
     * Overlay alpha is computed from the passed coordinates, not from the new position.
     */
    private fun interpolateState(
        animatedFraction: Float,
        scale: ScaleState,
        currentCoordinates: PointF,
        initialCoordinates: PointF,
        rotation: Float,
    ) {
        val view = swipedView ?: return

        view.scaleX = scale.scaleX + (1f - scale.scaleX) * animatedFraction
        view.scaleY = scale.scaleY + (1f - scale.scaleY) * animatedFraction
        view.rotation = rotation + (0f - rotation) * animatedFraction
        setViewPosition(
            (currentCoordinates.x + (initialCoordinates.x - currentCoordinates.x) * animatedFraction),
            (currentCoordinates.y + (initialCoordinates.y - currentCoordinates.y) * animatedFraction)
        )
        updateOverlayAlpha(currentCoordinates, initialCoordinates)
    }

    private fun setViewPosition(
        x: Float,
        y: Float,
    ) {
        swipedView?.apply {
            this.x = x
            this.y = y
        }
    }

    private fun scaleUp() {
        val view = swipedView ?: return

        // Skipped when both scales already exceed 1, which is the state after the 1.2 animation
        // completes, or while that animation is running.
        val shouldScaleUp = view.scaleX > 1f && view.scaleY > 1f

        if (shouldScaleUp || scaledUp) {
            return
        }
        scaledUp = true
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(50).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    scaledUp = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    scaledUp = false
                }
            }).start()
    }

    /**
     * Limits horizontal travel to ±half the width, treating a null start as 0. For a 400px view,
     * 300 becomes 200 and -250 becomes -200.
     */
    private fun clampedDeltaX(
        view: View,
        currentCoordinates: PointF,
        initialCoordinates: PointF?,
    ): Float {
        val halfWidth = (view.width / 2).toFloat()
        val deltaX = currentCoordinates.x - (initialCoordinates?.x ?: 0f)
        return if (deltaX >= 0f) {
            deltaX.coerceAtMost(halfWidth)
        } else {
            deltaX.coerceAtLeast(-halfWidth)
        }
    }

    /**
     * Setting snapping makes onInterceptTouch swallow touches until reset clears it.
     */
    private fun settle() {
        val view = swipedView ?: return
        snapping = true
        val halfOfActivity = viewOffset.x + view.width / 2

        // horizontal distance of the view's center from its starting center
        val threshold = view.x + view.width / 2 - halfOfActivity
        val insideThreshold = abs(threshold) < view.width / 2
        val rightEdgeReached = threshold > 0
        val leftEdgeReached = threshold < 0

        when {
            insideThreshold -> {
                animateReturn()
            }

            rightEdgeReached -> {
                animateDismissRight(view)
            }

            leftEdgeReached -> {
                animateDismissLeft(view)
            }
        }
    }

    /**
     * @return true if the point lies inside the bounds of the target view
     */
    private fun containsPointer(bounds: Rect, target: PointF): Boolean {
        // Pointer coordinates are treated as relative to anchorView and shifted to screen space by
        // the anchor's screen location.
        val (screenX, screenY) = touchOffset()
        return bounds.contains(screenX + target.x.toInt(), screenY + target.y.toInt())
    }

    /**
     * Takes the first child whose on-screen bounds contain the pointer. A tagged child is returned
     * directly; an untagged one is searched instead, and its result (possibly null) is returned
     * without trying later siblings.
     */
    private fun findSwipeTarget(event: MotionEvent, view: View): View? {
        if (view !is ViewGroup) return null
        view.children.forEach { child ->
            val rect = IntArray(2).apply {
                child.getLocationOnScreen(this)
            }

            val hitRect = Rect(
                rect[0],
                rect[1],
                rect[0] + child.width,
                rect[1] + child.height
            )
            if (containsPointer(hitRect, getPointerPosition(event))) {
                return if (child.getTag(ViewIds.swipe) == null) {
                    findSwipeTarget(event, child)
                } else {
                    child
                }
            }
        }
        return null
    }

    private fun notifyDismissed(view: View, swipedRight: Boolean) {
        // A tag that isn't a PromoCodeItem.Item skips the listener callbacks, but the reset still
        // runs.
        val item = view.getTag(ViewIds.swipe) as? PromoCodeItem.Item

        val reset = Runnable {
            resetView(view)
            item?.let {
                if (swipedRight) {
                    listener?.onSwipedRight(item, view)
                } else {
                    listener?.onSwipedLeft(item, view)
                }
            }
            lazyHandler.value.postDelayed(
                ResetRunnable(this),
                100L
            )
        }
        // Timeline after a dismiss: 100ms fly-out, then 200ms until the view is hidden, homed and
        // reported, then 100ms until ResetRunnable.
        lazyHandler.value.postDelayed(reset, 200L)
    }

    /**
     * interpolateState acts on swipedView; the view argument only supplies the starting scale,
     * position and rotation.
     */
    fun resetView(view: View) {
        view.setInvisible()
        interpolateState(
            1f,
            ScaleState(view.scaleX, view.scaleY),
            PointF(view.x, view.y),
            PointF(viewOffset.x, viewOffset.y),
            view.rotation
        )
    }

    private fun getLikeView(): View? {
        // Null when nothing is being swiped or the id isn't found inside the swiped view.
        return swipedView?.findViewById<ImageView>(ViewIds.image_view_like)
    }

    private fun getDislikeView(): View? {
        return swipedView?.findViewById<ImageView>(ViewIds.image_view_dislike)
    }

    /**
     * True from the first qualifying move until reset.
     */
    fun isSwiping(): Boolean = actionState == ActionState.SWIPE

    private fun getPointerPosition(
        event: MotionEvent,
    ) = MotionEvent.PointerCoords().also { event.getPointerCoords(0, it) }.run {
        PointF(
            x,
            y
        )
    }

    /**
     * Helper function to get the absolute/screen offset
     */
    private fun touchOffset(): IntArray {
        val screenOffset = IntArray(2)
        // The anchor's screen location, used to convert between screen and anchor coordinates.
        anchorView.getLocationOnScreen(screenOffset)
        return screenOffset
    }

    /**
     * Returning true consumes the event.
     */
    fun onInterceptTouch(
        motionEvent: MotionEvent?,
    ): Boolean {

        motionEvent ?: return false

        if (!enabled)
            return false

        val currentPointer = motionEvent.actionIndex

        // make sure we don't handle non-primary pointers (secondary touch)
        if (currentPointer != 0)
            // Events whose action belongs to a secondary finger are consumed without being
            // handled.
            return true

        // Touches during settling are swallowed and remembered, so the matching up event also
        // returns true.
        if (swipedView != null && snapping) {
            touchConsumed = true
            // we're waiting for the view to "come home"
            return true
        }

        when (motionEvent.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                actionState = ActionState.NONE
                touchConsumed = false

                // Returns false so children still receive the down event.
                onTouchDown(motionEvent)
                return false
            }

            MotionEvent.ACTION_MOVE -> {

                // With no stored touch point (no target, or reset after a vertical drag), the
                // gesture only reports whether it was consumed.
                val startingPoint = touchDownPoint ?: return touchConsumed

                val deltaY = startingPoint.y - motionEvent.y
                val deltaX = startingPoint.x - motionEvent.x

                // These checks only apply before a swipe starts. With deltaX 20 and deltaY 40, the
                // slop check passes, but the 25px horizontal minimum still rejects the move.
                if (swipeLocked) {
                    return false
                } else if (abs(deltaY) < touchSlop && abs(deltaX) < touchSlop && actionState == ActionState.NONE) {
                    return false
                } else if (abs(deltaX) < 25 && actionState == ActionState.NONE) {
                    return false
                }

                // Mostly vertical motion resets and clears touchDownPoint, so the rest of this
                // gesture can't become a swipe.
                if (abs(deltaY) > abs(deltaX) && actionState == ActionState.NONE) {
                    // reset if vertical scrolling is happening
                    reset()
                    return false
                }

                if (actionState == ActionState.NONE) {
                    actionState = ActionState.SWIPE
                    listener?.onSwipeStarted()
                }

                val currentPointer = getPointerPosition(motionEvent)

                // Lifts the dragged view above its siblings; reset sets it back to 0.
                if (swipedView?.translationZ != 10000f) {
                    swipedView?.translationZ = 10000f
                }

                if (swipedView != null) {
                    scaleUp()
                    // move and rotate the view along with the pointer
                    moveView(currentPointer)
                    updateRotation(currentPointer)
                    updateOverlayAlpha(currentPointer, startingPoint)

                    return true
                }
            }

            // ACTION_POINTER_UP reaches here only for pointer 0, so the primary finger lifting is
            // treated as a release.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_POINTER_UP -> {
                if (swipedView != null) {
                    // A swipe is settled and consumed. A tap without a swipe is reset and passed
                    // through.
                    if (actionState == ActionState.SWIPE) {
                        // we have a view so settle it
                        if (!snapping) {
                            settle()
                        }
                        return true
                    }
                    reset()
                }

                if (touchConsumed) {
                    touchConsumed = false
                    return true
                }

                return false
            }
        }

        return false
    }

    /**
     * Finds the swipeable view under the down [MotionEvent], searching nested view groups
     * until a view tagged with [ViewIds.swipe] is found, and saves its starting offset
     * and the touch point.
     *
     * @param motionEvent The current active down motion event
     */
    private fun onTouchDown(motionEvent: MotionEvent) {
        // When no target is found, the method returns before assigning, so swipedView and
        // touchDownPoint keep their current values.
        swipedView = findSwipeTarget(motionEvent, anchorView) ?: return

        // Save original view X and Y
        val startingLocation = intArrayOf(0, 0)
        swipedView?.getLocationOnScreen(startingLocation)

        // A card at screen (40, 300) inside an anchor at (0, 200) gets viewOffset (40, 100).
        val screenOffset: IntArray = touchOffset()

        // save the starting points of the view relative to the anchor view
        viewOffset = PointF(
            (startingLocation[0] - screenOffset[0]).toFloat(), (startingLocation[1] - screenOffset[1]).toFloat()
        )

        touchDownPoint = PointF(motionEvent.x, motionEvent.y)
    }

    /**
     * The card follows the finger on both axes. With a down at (100, 500), the pointer now at
     * (160, 520) and offset (40, 100), the card moves to (100, 120).
     */
    private fun moveView(
        currentCoordinates: PointF,
    ) {
        val initialX = touchDownPoint?.x ?: 0f
        val initialY = touchDownPoint?.y ?: 0f
        // delta with respect to the touch down point
        val deltaX = currentCoordinates.x - initialX
        val deltaY = currentCoordinates.y - initialY

        val horizontalDelta = deltaX
        val newX = horizontalDelta + viewOffset.x
        val newY = deltaY + viewOffset.y
        setViewPosition(newX, newY)
    }

    fun bindItem(view: View, item: PromoCodeItem.Item) {
        // The tag marks the view as a swipe target and is the item passed back on dismiss.
        view.setTag(ViewIds.swipe, item)
    }
}
