package com.vk.core.ui.floating_view.swipes.impl

import android.view.MotionEvent
import android.view.View
import com.vk.core.ui.floating_view.swipes.machine.DragState
import com.vk.core.ui.floating_view.swipes.machine.SnapBackState
import com.vk.core.ui.floating_view.swipes.machine.SwipeState
import kotlin.math.abs

/**
 * This is the strategy for swiping the view from the top to the bottom.
 *
 * When the view is being dragged downwards,
 * it follows the touch event and its vertical position is updated.
 * If the view is released within a certain range, it is animated back to its original vertical position.
 * If the view is released outside of this range, it is animated to be dismissed off-screen.
 */
internal class VerticalBottomSwipeStrategy(
    onTouch: (MotionEvent) -> Unit,
    onRelease: (MotionEvent) -> Unit,
    onSwiped: (View) -> Unit,
    onDismiss: (View) -> Unit,
    dismissFactor: Float,
    touchSlopFactor: Float,
) :
    VerticalSwipeStrategy(onTouch, onRelease, onSwiped, onDismiss, dismissFactor, touchSlopFactor) {

    override fun onRelease(view: View, event: MotionEvent) {
        val height = view.measuredHeight

        velocityTracker?.apply {
            computeCurrentVelocity(1000) // Calculate velocity

            // The dismiss threshold is a fraction of the view height, measured downward from the
            // start translation.
            val screenHeightFraction = height * dismissFactor
            // A fast downward fling (positive yVelocity) dismisses the view regardless of the
            // distance travelled.
            if (yVelocity > 0 && abs(yVelocity) > 500 && machine.tryEnter(
                    SwipeState
                )
            ) {
                // The view is sent 2.5 heights below where the gesture started.
                reset(
                    view, startTranslationY + abs(height * 2.5f), true
                )
            } else if (view.translationY - startTranslationY > screenHeightFraction && machine.tryEnter(
                    SwipeState
                )
            ) {
                reset(
                    view, startTranslationY + abs(height * 2.5f),
                    true
                )
            } else {
                // Snapping back returns to the translation recorded at touch down, not to zero.
                machine.switchTo(SnapBackState) { reset(view, getBaseTranslationY()) }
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

        // Every move is recorded for velocity, even the ones that fall inside the touch slop.
        velocityTracker?.addMovement(event)

        // Upward moves while not below the start position pin the view at the start and never pull
        // it upward.
        if (swipeY < 0 && view.translationY - startTranslationY <= 0) {
            view.translationY = startTranslationY
            return
        }

        val touchSlop = getViewConfiguration(view).scaledTouchSlop * touchSlopFactor
        if (swipeX * swipeX + swipeY * swipeY > touchSlop * touchSlop) {
            machine.switchTo(DragState) {
                // The result is clamped so the view never rises above its start translation.
                view.translationY = if (getTranslationOffset(view) + swipeY < 0) {
                    getBaseTranslationY()
                } else {
                    view.translationY + swipeY
                }
            }
        }
    }

    private fun getTranslationOffset(view: View): Float {
        return view.translationY - startTranslationY
    }

    private fun getBaseTranslationY(): Float {
        return startTranslationY
    }
}
