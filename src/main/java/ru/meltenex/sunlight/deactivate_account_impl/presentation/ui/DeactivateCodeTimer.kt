/*
 * Counts down from a given number of seconds and reports the time left as "m:ss" text once a
 * second. When it runs out, it clears the held timer and then calls onFinished. Calling startTimer
 * again cancels any countdown already running.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class DeactivateCodeTimer(
    private val onSecondsUpdate: (String) -> Unit,
    private val onFinished: () -> Unit
) {
    private var timer: CountDownTimer? = null

    fun startTimer(expireSeconds: Int) {
        // One second is added before converting, so an expireSeconds of 60 becomes 61000 ms.
        val millis = TimeUnit.SECONDS.toMillis(expireSeconds.plus(1).toLong())
        timer?.cancel()
        timer = CodeCountDownTimer(millis)
            .also { it.start() }
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    private inner class CodeCountDownTimer(millis: Long) : CountDownTimer(millis, 1000) {
        override fun onFinish() {
            stopTimer()
            onFinished.invoke()
        }

        override fun onTick(millisUntilFinished: Long) {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(minutes)
            // Seconds below 10 get a leading zero, so 125000 ms left is shown as 2:05.
            val sec = if (seconds >= 10) "$seconds" else "0$seconds"
            onSecondsUpdate.invoke("$minutes:$sec")
        }
    }
}
