/*
 * Chains MotionLayout transitions: when a transition finishes in one of four known states, the
 * next transition is selected on the root layout, or, for the final collapse state, the fragment's
 * card stack UI is reset. The start, change and trigger callbacks do nothing.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import androidx.constraintlayout.motion.widget.MotionLayout
import app.res.ViewIds
import app.ui.binding6.BackToSlBinding

class MotionTransitionListener(
    private val binding: BackToSlBinding,
    private val fragment: VideoReviewListFragment
) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
    }

    /**
     * Completion in any other state leaves the current transition as it is; for example, finishing
     * at end selects start_showing_back_text_click as the next transition.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        if (currentId == ViewIds.medium) {
            binding.root.setTransition(ViewIds.start_move_icon)
        } else if (currentId == ViewIds.end) {
            binding.root.setTransition(ViewIds.start_showing_back_text_click)
        } else if (currentId == ViewIds.start_collapse_back_text) {
            binding.root.setTransition(ViewIds.start_showing_close)
        } else if (currentId == ViewIds.end_collapse_back_text) {
            // The last state ends the chain, and no further transition is set here.
            fragment.resetCardStackUi()
        }
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {
    }
}
