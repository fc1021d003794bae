/*
 * Runs a one-second Android CountDownTimer that lowers, on each tick, the remaining timeout of
 * every option with info and passes the updated list to the callback. Options of other kinds pass
 * through untouched. The stored list is replaced on each tick, so each tick builds on the previous
 * one.
 */
package com.vk.auth.verification.method_selection.impl

import android.os.CountDownTimer
import auth.verification.selector.RestoreOption
import java.util.concurrent.TimeUnit

internal class StateCountdownTimer(
    durationSec: Int,
    private var loadedState: List<RestoreOption>,
    private val onTimerTickCallback: (List<RestoreOption>) -> Unit
) : CountDownTimer(
    TimeUnit.SECONDS.toMillis(durationSec.toLong()),
    /* countDownInterval = */ TimeUnit.SECONDS.toMillis(1)
) {

    override fun onTick(millisUntilFinished: Long) {
        loadedState = loadedState.map { option ->
            when (option) {
                // Each tick lowers the local copy's remaining timeout by one second
                is RestoreOption.RestoreOptionWithInfo -> {
                    when {
                        // Only positive timeouts drop, so an option at 2 goes to 1, then 0, then
                        // stays at 0.
                        option.timeoutSeconds > 0 -> {
                            option.withTimeoutSeconds(option.timeoutSeconds - 1)
                        }

                        else -> {
                            option
                        }
                    }
                }

                else -> {
                    option
                }
            }
        }

        onTimerTickCallback(loadedState)
    }

    /**
     * Nothing happens at finish; the callback only receives lists sent from onTick.
     */
    override fun onFinish() = Unit

    companion object
}
