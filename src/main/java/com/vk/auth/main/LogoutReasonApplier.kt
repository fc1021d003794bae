/*
 * Applied to an auth listener, it calls onLogout with the reason given at construction.
 */
package com.vk.auth.main

import com.vk.superapp.bridges.LogoutReason

internal class LogoutReasonApplier(private val reason: LogoutReason) : Function1<AuthEventListener2, Unit> {
    override fun invoke(it: AuthEventListener2) {
        it.onLogout(reason)
    }
}
