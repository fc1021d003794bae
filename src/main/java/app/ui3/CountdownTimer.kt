/*
 * Counts down in one-second steps on Android's CountDownTimer and reports the remaining time to a
 * TimerListener as "m:ss" text, then signals completion. start converts seconds to milliseconds
 * and replaces any running countdown. The inner ticker clears the shared timer reference when it
 * finishes. The listener is read on each tick, so it may be set or changed at any time.
 */
package app.ui3

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class CountdownTimer {

    private val tickHandler: (millisUntilFinished: Long) -> Unit = { millisUntilFinished ->
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                TimeUnit.MINUTES.toSeconds(minutes)

        listener?.showTime(
            when {
                // For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as
                // "2:05".
                seconds >= 10 -> "$minutes:$seconds"
                else -> "$minutes:0$seconds"
            }
        )
    }

    private var timer: CountDownTimer? = null
    var listener: TimerListener? = null

    fun start(secondsFromCurrentTime: Int) {
        startTimer(secondsFromCurrentTime * 1000L, tickHandler)
    }

    private fun startTimer(
        millisInFuture: Long,
        onTickResolver: (Long) -> Unit
    ) {
        // Cancels any ticker already running before replacing the reference, so a second start
        // stops the first one.
        timer?.cancel()
        // Only a negative duration finishes at once, without any tick. A zero duration still
        // starts a ticker.
        if (millisInFuture < 0) {
            timer = null
            listener?.onFinished()
            return
        }

        timer = CountdownTicker(millisInFuture, onTickResolver).start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }

    private inner class CountdownTicker(
        millisInFuture: Long,
        private val onTickResolver: (Long) -> Unit
    ) : CountDownTimer(millisInFuture, DEFAULT_STEP) {

        override fun onFinish() {
            timer = null
            listener?.onFinished()
        }

        override fun onTick(millisUntilFinished: Long) {
            onTickResolver(millisUntilFinished)
        }
    }

    private companion object {
        const val DEFAULT_STEP: Long = 1000
    }

}
