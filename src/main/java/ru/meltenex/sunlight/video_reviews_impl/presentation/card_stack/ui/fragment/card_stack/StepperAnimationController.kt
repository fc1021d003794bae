/*
 * Drives a segmented progress stepper shown in a ComposeView from player progress reports. A
 * snapshot list holds one fill fraction per segment and is rendered by StoriesStepper. Each
 * progress report fills the segments before the current item, empties the rest, and starts a
 * linear animator that fills the current segment over the remaining playback time. Pause and
 * resume follow the player, and cancelAnimation stops the animator and drops its listeners.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.ComposeView
import app.cardstack.StoriesStepper
import app.dating2.DatingTheme
import ru.meltenex.sunlight.players_controller_api.presentation.PlayerDelegate

internal class StepperAnimationController(
    composeView: ComposeView,
    private val segmentsCount: Int
) {

    private companion object

    /**
     * Holds one value from 0f to 1f per segment; because it is a snapshot state list, each write
     * recomposes the stepper.
     */
    private val segmentStates = mutableStateListOf<Float>().apply {
        repeat(segmentsCount) { add(0f) }
    }
    private var animator: ValueAnimator? = null

    init {
        composeView.setContent {
            DatingTheme {
                StoriesStepper(
                    progress = segmentStates,
                    segmentCount = segmentsCount
                )
            }
        }
    }

    /**
     * Removing the listeners and the reference stops a cancelled animator from writing into
     * segmentStates again.
     */
    fun cancelAnimation() {
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator = null
    }

    fun onPlaybackProgress(state: PlayerDelegate.MediaItemState, videoDuration: Int) {
        val currentPlaybackPositionMs = state.currentPlaybackPositionMs
        val currentMediaItemIndex = state.currentMediaItemIndex
        animateSegments(currentPlaybackPositionMs, currentMediaItemIndex, videoDuration)
    }

    fun pauseAnimation() {
        animator?.let {
            if (it.isRunning) {
                it.pause()
            }
        }
    }

    fun resumeAnimation() {
        animator?.let {
            if (it.isPaused) {
                it.resume()
            }
        }
    }

    private fun animateSegments(
        currentPositionMs: Int,
        currentMediaItemIndex: Int,
        videoDuration: Int
    ) {
        // For example, a duration of 10000 and a position of 4000 give a 6000 ms animation from 0f
        // to 1f on the current segment.
        val remainingDuration = videoDuration - currentPositionMs
        for (i in segmentStates.indices) {
            // Earlier items count as fully watched, while the current item and later ones start
            // empty.
            segmentStates[i] = if (i < currentMediaItemIndex) 1f else 0f
        }

        // The old animator is cancelled first so that two update listeners never write to the same
        // list.
        cancelAnimation()

        // If the remaining time is zero or negative, no animator starts and the current segment
        // stays at 0f.
        if (remainingDuration > 0) {
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = remainingDuration.toLong()
                interpolator = LinearInterpolator()
                addUpdateListener { animation ->
                    applyAnimatedValue(currentMediaItemIndex, animation)
                }
                start()
            }
        }
    }

    /**
     * currentMediaItemIndex must lie in 0 until segmentsCount, or the write to segmentStates
     * throws.
     */
    private fun applyAnimatedValue(currentMediaItemIndex: Int, animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        segmentStates[currentMediaItemIndex] = value
    }
}
