/*
 * Callback that reports success for the leaderboard box call, using the view's own success
 * payload.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

internal class LeaderboardResultAction(
    private val view: VkBrowserView,
) : () -> Unit {
    override fun invoke() = view.browserBridge.sendSuccess(JsApiMethodType.SHOW_LEADER_BOARD_BOX, view.getSuccessResult())
}
