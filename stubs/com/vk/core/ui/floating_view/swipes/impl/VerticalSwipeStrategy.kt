// Stand-in (stubs/): VK UI core's vertical swipe base (com.vk.core.ui.floating_view.swipes.impl), not served: the
// strategies that move the view along Y, animated as the horizontal one is.
package com.vk.core.ui.floating_view.swipes.impl

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import com.vk.core.ui.floating_view.swipes.BaseSwipeStrategy

internal abstract class VerticalSwipeStrategy(
    onTouch: (MotionEvent) -> Unit,
    onRelease: (MotionEvent) -> Unit,
    onSwiped: (View) -> Unit,
    onDismiss: (View) -> Unit,
    dismissFactor: Float,
    touchSlopFactor: Float,
) : BaseSwipeStrategy(onTouch, onRelease, onSwiped, onDismiss, dismissFactor, touchSlopFactor) {

    override fun getAnimationDuration(): Long = 250L

    override fun getTranslation(view: View): Float = view.translationY

    override fun applyAnimatedValue(view: View, animator: ValueAnimator) {
        view.translationY = animator.animatedValue as Float
    }
}
