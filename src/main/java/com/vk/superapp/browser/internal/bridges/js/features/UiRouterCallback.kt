/*
 * Adapts four no-argument callbacks to a UiRouterListener. A dismissal is reported by running
 * rejectCallback.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.bridges.SuperappUiRouterBridge.UiRouterListener

internal class UiRouterCallback(
    private val acceptCallback: () -> Unit,
    private val rejectCallback: () -> Unit,
    private val leaveCallback: () -> Unit,
    private val finishCallback: () -> Unit
) : UiRouterListener {
    override fun onDismissed() {
        rejectCallback()
    }
}
