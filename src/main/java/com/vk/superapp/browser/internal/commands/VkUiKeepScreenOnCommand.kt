/*
 * Handles a web-app request to keep the device screen awake for a limited time. execute parses
 * "time", checks the calling app id against a fixed allow-list, then checks the range
 * 0..MAX_SECONDS, and only then calls keepScreenOn. keepScreenOn sets the flag, reports success at
 * once, and starts a timer. When the timer completes, fails or is disposed, turnScreenOff clears
 * the flag, so the screen timeout comes back however the timer ends.
 */
package com.vk.superapp.browser.internal.commands

import androidx.fragment.app.Fragment
import com.vk.core.util.Screen
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.WebLogger
import io.reactivex.rxjava3.core.Completable
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.math.min

class VkUiKeepScreenOnCommand(private val fragment: Fragment) : BaseJsCommand() {

    /**
     * Success is sent before the timer starts, so the reply confirms only that the flag was set.
     * For example, time=90 clears the flag about 90 seconds later.
     */
    private fun keepScreenOn(seconds: Int) {
        fragment.activity?.let { Screen.setKeepScreenOn(it, true) }
        bridge?.sendEventSuccess(JsApiMethodType.KEEP_SCREEN_ON, JSONObject().put("result", true))
        // Clears the keep-screen-on flag after the given number of seconds
        val subscription = Completable.timer(min(seconds, MAX_SECONDS).toLong(), TimeUnit.SECONDS)
            .observeOn(ue.b_2.e())
            .doOnDispose { turnScreenOff() }
            .subscribe({ turnScreenOff() }) {
                // Errors on the timer still clear the flag before the error is reported and
                // logged.
                turnScreenOff()
                bridge?.sendEventError(JsApiMethodType.KEEP_SCREEN_ON, it)
                WebLogger.e(it)
            }

        // Adding the subscription to the command's container means disposing the container fires
        // doOnDispose, which clears the flag early.
        disposable()?.add(subscription)
    }

    private fun turnScreenOff() {
        fragment.activity?.let { Screen.setKeepScreenOn(it, false) }
    }

    override fun execute(data: String?) {
        // Null data gets no reply at all.
        data ?: return
        try {
            val json = JSONObject(data)
            val seconds = json.getInt("time")
            // The allow-list check runs after parsing. Malformed JSON from any app therefore gets
            // INVALID_PARAMS, not ACCESS_DENIED. A missing bridge or app gives a null id, which is
            // never in the list.
            if (bridge?.app?.appId !in allowedAppIds) {
                bridge?.sendEventFailed(JsApiMethodType.KEEP_SCREEN_ON, VkAppsErrors.Client.ACCESS_DENIED)
                return
            }
            // Both ends are accepted. With 0 the timer fires at once and clears the flag; 1800 is
            // the largest value.
            if (seconds !in 0..MAX_SECONDS) {
                bridge?.sendEventFailed(JsApiMethodType.KEEP_SCREEN_ON, VkAppsErrors.Client.INVALID_PARAMS)
                return
            }
            keepScreenOn(seconds)
        } catch (e: Exception) {
            bridge?.sendEventFailed(JsApiMethodType.KEEP_SCREEN_ON, VkAppsErrors.Client.INVALID_PARAMS)
            WebLogger.e(e)
        }
    }

    companion object {
        /**
         * 1800 seconds, which is 30 minutes.
         */
        private const val MAX_SECONDS = 30 * 60

        private val allowedAppIds = listOf(
            7573939L,
            7475344L,
            7405838L,
            7388073L,
            7942588L,
            7914181L,
        )
    }
}
