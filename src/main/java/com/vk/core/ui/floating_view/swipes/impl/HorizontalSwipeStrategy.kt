package com.vk.core.ui.floating_view.swipes.impl

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import com.vk.core.ui.floating_view.swipes.BaseSwipeStrategy
import com.vk.core.ui.floating_view.swipes.machine.DragState
import com.vk.core.ui.floating_view.swipes.machine.SnapBackState
import com.vk.core.ui.floating_view.swipes.machine.SwipeState
import kotlin.math.abs
import kotlin.math.sign

/**
 * This is the strategy for swiping the view horizontally.
 *
 * When the view is being dragged horizontally,
 * it follows the touch event and its horizontal position is updated.
 * If the view is released within a certain range, it is animated back to its original horizontal position.
 * If the view is released outside of this range, it is animated to be dismissed off-screen.
 */
internal class HorizontalSwipeStrategy(
    onTouch: (MotionEvent) -> Unit,
    onRelease: (MotionEvent) -> Unit,
    onSwiped: (View) -> Unit,
    onDismiss: (View) -> Unit,
    dismissFactor: Float,
    touchSlopFactor: Float,
) : BaseSwipeStrategy(onTouch, onRelease, onSwiped, onDismiss, dismissFactor, touchSlopFactor) {

    override fun onRelease(view: View, event: MotionEvent) {
        val width = view.measuredWidth
        val pastDismissThreshold =
            view.translationX < -width * dismissFactor || width * dismissFactor < view.translationX

        // Velocity is taken in pixels per second because the units argument is 1000.
        velocityTracker?.apply {
            computeCurrentVelocity(1000) // Calculate velocity

            // Handle based on calculated velocity
            if ((abs(xVelocity) > 700 || pastDismissThreshold) && machine.tryEnter(SwipeState)) {
                // The target is 1.5 widths in the direction of the drag, e.g. width 400 dragged
                // left gives -600, fully off-screen.
                reset(view, 1.5f * width * sign(view.translationX), true)
            } else {
                machine.switchTo(SnapBackState) { reset(view) }
            }

            // Recycle VelocityTracker
            recycle()
        }

        // Dragging past dismissFactor of the width also dismisses, e.g. width 400 and factor 0.5
        // means beyond ±200.
        if (velocityTracker == null && pastDismissThreshold) {
            // Animate the view off-screen in the direction of the sign of the translation
            reset(view, 1.5f * width * sign(view.translationX), true)
        }

        view.parent?.requestDisallowInterceptTouchEvent(false)
        onRelease(event)
    }

    override fun onMove(view: View, event: MotionEvent) {
        val swipeX = event.x - startPoint.x
        val swipeY = event.y - startPoint.y
        val touchSlop = getViewConfiguration(view).scaledTouchSlop * touchSlopFactor

        // Squared distances are compared so no square root is needed; the move counts only past
        // the scaled touch slop.
        if (swipeX * swipeX + swipeY * swipeY > touchSlop * touchSlop) {
            machine.switchTo(DragState) {
                // swipeX is measured from the initial touch point and is added to the current
                // translation.
                view.translationX += swipeX
            }
            velocityTracker?.addMovement(event)
        }
    }

    override fun getAnimationDuration(): Long {
        return 250L
    }

    override fun getTranslation(view: View): Float {
        return view.translationX
    }

    override fun applyAnimatedValue(view: View, animator: ValueAnimator) {
        view.translationX = animator.animatedValue as Float
    }
}
