/*
 * Each call queues, via VkClientAuthLib.addAuthAction, an action that passes its stored logout
 * reason to a listener's onLogout.
 */
package com.vk.auth.main

import com.vk.superapp.bridges.LogoutReason

internal class LogoutRequester(private val reason: LogoutReason) : Function0<Unit> {
    override fun invoke() {
        VkClientAuthLib.addAuthAction(
            LogoutReasonApplier(
                reason
            )
        )
    }
}
