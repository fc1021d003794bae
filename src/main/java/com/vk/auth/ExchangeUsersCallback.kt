/*
 * Adapts a lambda to a named function type, forwarding each loaded user list unchanged.
 */
package com.vk.auth

import com.vk.auth.main.AuthSessionHandler

internal class ExchangeUsersCallback(
    private val onUsersLoaded: (List<AuthSessionHandler.ExchangeUser>) -> Unit
) : (List<AuthSessionHandler.ExchangeUser>) -> Unit {
    override fun invoke(exchangeUsers: List<AuthSessionHandler.ExchangeUser>) {
        onUsersLoaded(exchangeUsers)
    }
}
