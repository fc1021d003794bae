package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.bridges.SuperappUiRouterBridge.UiRouterListener

internal class UiRouterCallback(
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val onTertiary: () -> Unit,
    private val onQuaternary: () -> Unit
) : UiRouterListener {
    /**
     * Dismissal is treated the same as the secondary action.
     */
    override fun onDismissed() {
        onSecondary()
    }
}
