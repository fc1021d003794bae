/*
 * Polls an ExoPlayer Player from a CountDownTimer that ticks every 1 ms and, with a Long.MAX_VALUE
 * duration, practically never finishes. Each tick reports the playback fraction, and whole elapsed
 * seconds only when they change. observePlayer starts polling with one forced report, and
 * stopTimer cancels it; the nested timer also calls stopTimer if it ever finishes.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.delegates

import android.os.CountDownTimer
import com.google.android.exoplayer2.Player

class PlayerProgressTimer {

    private var timer: CountDownTimer? = null
    private var lastSeconds: Long = 0

    fun observePlayer(
        player: Player,
        onProgressUpdate: (Float) -> Unit,
        onSecondsUpdate: (Long) -> Unit
    ) {
        startTimer {
            val currentPosition = player.currentPosition
            onProgressUpdate(currentPosition.toFloat() / player.duration)
            val roundedSeconds = currentPosition / 1000

            // For example, positions 1999 ms and 2000 ms give 1 and 2 seconds, so only the second
            // reports a change, while the forced first call always reports.
            if (it || lastSeconds != roundedSeconds) {
                lastSeconds = roundedSeconds
                onSecondsUpdate(lastSeconds)
            }
        }
    }

    private fun startTimer(onUpdate: (isForced: Boolean) -> Unit) {
        onUpdate(true)
        timer = ProgressCountDownTimer(onUpdate, this)
            .apply { start() }
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    private class ProgressCountDownTimer(
        private val onUpdate: (isForced: Boolean) -> Unit,
        private val owner: PlayerProgressTimer
    ) : CountDownTimer(Long.MAX_VALUE, 1L) {

        override fun onFinish() {
            owner.stopTimer()
        }

        override fun onTick(millisUntilFinished: Long) {
            onUpdate(false)
        }

    }
}
