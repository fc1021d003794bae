/*
 * Drives a swipe gesture on a view: onTouchDown records the start point and vertical translation,
 * obtains a velocity tracker and blocks parent interception, while subclasses handle moves and
 * release. reset animates the subclass translation to a target and, when the animation ends,
 * passes onSwiped to the machine's SwipeState entry, tries IdleState, and optionally calls
 * onDismiss.
 */
package com.vk.core.ui.floating_view.swipes

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import com.vk.core.ui.floating_view.swipes.machine.IdleState
import com.vk.core.ui.floating_view.swipes.machine.Machine
import com.vk.core.ui.floating_view.swipes.machine.SwipeState
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as SwipeInterpolator

internal abstract class BaseSwipeStrategy(
    private val onTouch: (MotionEvent) -> Unit,
    protected val onRelease: (MotionEvent) -> Unit,
    protected val onSwiped: (View) -> Unit,
    protected val onDismiss: (View) -> Unit,
    protected val dismissFactor: Float,
    protected val touchSlopFactor: Float,
) : SwipeStrategy {
    protected val machine = Machine()
    protected val startPoint: PointF = PointF(0f, 0f)
    protected var startTranslationY = 0f
        private set
    protected var velocityTracker: VelocityTracker? = null
        private set

    private var viewConfiguration: ViewConfiguration? = null

    fun reset(
        view: View,
        endValue: Float = 0f,
        dismiss: Boolean = false,
    ) {
        // Starting from the current translation lets the animation continue from wherever the drag
        // left the view; for example, 120f to the default 0f animates 120 → 0.
        val animator = ValueAnimator.ofFloat(getTranslation(view), endValue)
        animator.duration = getAnimationDuration()
        animator.addUpdateListener { animation -> applyAnimatedValue(view, animation) }
        animator.interpolator = SwipeInterpolator()
        animator.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // This runs after every reset, including snap-backs, so the SwipeState entry
                    // with onSwiped is requested for both outcomes.
                    machine.enter(SwipeState) { onSwiped(view) }
                    machine.tryEnter(IdleState)
                    // onDismiss fires only once the animation has ended, after the view reached
                    // its end value.
                    if (dismiss) onDismiss(view)
                }
            }
        )
        animator.start()
    }

    override fun onTouchDown(view: View, event: MotionEvent) {
        // A fresh tracker per gesture; subclasses feed it movements and recycle it on release.
        velocityTracker = VelocityTracker.obtain()
        startPoint.x = event.x
        startPoint.y = event.y
        startTranslationY = view.translationY
        // Keeps ancestors from taking over the gesture; release handlers turn this back off.
        view.parent?.requestDisallowInterceptTouchEvent(true)
        onTouch(event)
    }

    protected fun getViewConfiguration(view: View): ViewConfiguration {
        // The configuration comes from the first view's context and is reused for every later view
        // passed in.
        if (viewConfiguration == null) {
            viewConfiguration = ViewConfiguration.get(view.context)
        }
        return viewConfiguration!!
    }

    abstract fun getAnimationDuration(): Long

    abstract fun getTranslation(view: View): Float

    abstract fun applyAnimatedValue(view: View, animator: ValueAnimator)
}
