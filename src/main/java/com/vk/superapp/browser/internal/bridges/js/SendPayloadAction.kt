/*
 * Sends the payload, the stored app id and the group id that the view holds at call time to the
 * mini app callbacks.
 */
package com.vk.superapp.browser.internal.bridges.js

import app.browser.MiniAppView

internal class SendPayloadAction(private val miniApp: MiniAppView, private val appId: Long, private val payload: String) :
    () -> Unit {
    override fun invoke() {
        miniApp.callbacks.sendPayload(miniApp.groupId, appId, payload)
    }
}
