/*
 * Maps a clip index and an in-clip time in milliseconds onto one bar covering all clips, then
 * animates the bar linearly to its end in real time.
 */
package ru.meltenex.shared.video_recorder.ui.player

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

class ProgressBarController(
    private val progressBarRetriever: () -> ProgressBar
) {

    private val clipDurations = mutableListOf<Int>()
    private var animator: ValueAnimator? = null
    /**
     * Holds the total of all durations, used as both the bar maximum and the animation end, not
     * the current position.
     */
    private var currentProgress = 0

    private fun elapsedBefore(clipIndex: Int) = clipDurations
        .take(clipIndex)
        .sum()

    fun setClips(clips: List<Int>) {
        clipDurations.clear()
        clipDurations.addAll(clips)
        currentProgress = clips.sum()
        progressBarRetriever().max = currentProgress
    }

    fun showProgressAt(clipIndex: Int, time: Int) {
        // Example: clips [3000, 5000], clip 1 at 1200 gives 4200, animated to 8000 over 3800 ms;
        // an index past the list adds every duration.
        val position = elapsedBefore(clipIndex) + time
        progressBarRetriever().setProgress(position)

        cancelAnimation()
        val end = currentProgress
        animator = ValueAnimator.ofInt(position, end).apply {
            duration = (end - position).toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                progressBarRetriever().progress = it.animatedValue as Int
            }
            start()
        }
    }

    fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }

}
