/*
 * Animates the record button between RecordTransition states with a ValueAnimator running from 0
 * to 1. Each frame's fraction goes to the state evaluator, and then onInvalidateAction asks the
 * view to redraw. Only one animation runs at a time: a request made during a run is stored as a
 * single pending state, which replaces any earlier pending one, and it starts when the run ends.
 * If nothing is pending and the finished target is a TransitionProvider, the animator chains on to
 * the state that it resolves from the holder. The animator starts in the camera-prepare state
 * without animating to it.
 */
package ui.recordbutton.drawing

import android.animation.Animator
import android.animation.ValueAnimator
import ui.recordbutton.transition.RecordTransition
import ui.recordbutton.transition.TransitionProvider

/**
 * [onInvalidateAction] must drawing an invalidation
 */
internal class RecordButtonAnimator(
    private val drawingEvaluator: RecordButtonStateEvaluator,
    private val transitionHolder: RecordButtonTransitionHolder,
    private val onInvalidateAction: () -> Unit,
) {

    private var currentState: RecordTransition =
        transitionHolder.getCameraPrepareState()

    private var runningAnimator: ValueAnimator? = null
    private var pendingState: RecordTransition? = null

    fun animateTo(
        newState: RecordTransition,
        instant: Boolean = false,
    ) {
        // A request for the current target is ignored, even while an animation toward it is still
        // running.
        if (currentState == newState) {
            return
        }

        if (runningAnimator?.isRunning == true) {
            pendingState = newState
            return
        }

        val previousState = currentState
        // currentState becomes the target before the animation finishes, so refresh jumps straight
        // to the end state.
        currentState = newState

        val animator = ValueAnimator.ofFloat(0f, 1f)
            .apply {
                interpolator = newState.interpolatorFrom(previousState)
                // With instant the duration is zero, but the animator still ends, so pending and
                // chained states still follow.
                duration = if (instant) 0 else newState.durationAfter(previousState)
            }

        addUpdateListener(animator, previousState, newState)
        addEndListener(animator, newState)

        animator.start()
        runningAnimator = animator
    }

    fun refresh() {
        drawingEvaluator.jumpToState(currentState)
    }

    private fun addUpdateListener(
        animator: ValueAnimator,
        previousState: RecordTransition,
        newState: RecordTransition,
    ) {
        animator.addUpdateListener {
            drawingEvaluator.interpolate(
                it.animatedFraction,
                previousState,
                newState
            )
            onInvalidateAction()
        }
    }

    private fun addEndListener(
        animator: ValueAnimator,
        targetState: RecordTransition,
    ) {
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // A queued request takes priority over a TransitionProvider moving on to its own next
            // state.
            override fun onAnimationEnd(animation: Animator) {
                val next = pendingState
                if (next != null) {
                    pendingState = null
                    animateTo(next)
                } else if (targetState is TransitionProvider) {
                    animateTo(targetState.resolve(transitionHolder))
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

}
