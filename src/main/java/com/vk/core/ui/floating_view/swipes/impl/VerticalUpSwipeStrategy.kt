package com.vk.core.ui.floating_view.swipes.impl

import android.view.MotionEvent
import android.view.View
import com.vk.core.ui.floating_view.swipes.machine.DragState
import com.vk.core.ui.floating_view.swipes.machine.SnapBackState
import com.vk.core.ui.floating_view.swipes.machine.SwipeState
import kotlin.math.abs

/**
 * This is the strategy for swiping the view from the bottom to the top.
 *
 * When the view is being dragged upwards,
 * it follows the touch event and its vertical position is updated.
 * If the view is released within a certain range, it is animated back to its original vertical position.
 * If the view is released outside of this range, it is animated to be dismissed off-screen.
 */
internal class VerticalUpSwipeStrategy(
    onTouch: (MotionEvent) -> Unit,
    onRelease: (MotionEvent) -> Unit,
    onSwiped: (View) -> Unit,
    onDismiss: (View) -> Unit,
    dismissFactor: Float,
    touchSlopFactor: Float,
) : VerticalSwipeStrategy(onTouch, onRelease, onSwiped, onDismiss, dismissFactor, touchSlopFactor) {

    override fun onRelease(view: View, event: MotionEvent) {
        val height = view.measuredHeight

        velocityTracker?.apply {
            computeCurrentVelocity(1000) // Calculate velocity

            // Negative threshold, because dismissing moves the view upward; height 300 with factor
            // 0.5 gives -150.
            val screenHeightFraction = - height * dismissFactor
            // A fast upward fling (negative yVelocity) dismisses the view regardless of the
            // distance travelled.
            if (yVelocity < 0 && abs(yVelocity) > 500 && machine.tryEnter(
                    SwipeState
                )
            ) {
                // The target is an absolute -2.5 heights, not relative to the start translation.
                reset(
                    view, - abs(height * 2.5f),
                    true
                )
            } else if (view.translationY < screenHeightFraction && machine.tryEnter(
                    SwipeState
                )
            ) {
                reset(
                    view, - abs(height * 2.5f),
                    true
                )
            } else {
                // Snaps back to translation 0 rather than to the translation at touch down.
                machine.switchTo(SnapBackState) { reset(view) }
            }

            // Recycle VelocityTracker
            recycle()
        }

        view.parent?.requestDisallowInterceptTouchEvent(false)
        onRelease(event)
    }

    override fun onMove(view: View, event: MotionEvent) {
        val swipeX = event.x - startPoint.x
        val swipeY = event.y - startPoint.y

        velocityTracker?.addMovement(event)
        // Downward moves are blocked at translation 0, so the view can only go upward from its
        // resting place.
        if (swipeY > 0 && view.translationY >= 0) {
            view.translationY = 0f
            return
        }

        val touchSlop = getViewConfiguration(view).scaledTouchSlop * touchSlopFactor
        if (swipeX * swipeX + swipeY * swipeY > touchSlop * touchSlop) {
            machine.switchTo(DragState) {
                // The view is clamped to translation 0 at most, so it never ends up below its
                // resting place.
                view.translationY = if (view.translationY + swipeY > 0) {
                    0f
                } else {
                    view.translationY + swipeY
                }
            }
        }
    }
}
