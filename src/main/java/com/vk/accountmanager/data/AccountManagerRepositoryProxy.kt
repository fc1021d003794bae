/*
 * Wraps another AccountManagerProvider and gates its lookups behind a flag that is re-read on
 * every call. Each query method forwards to the delegate through valueIfEnabled. When the flag is
 * off, it logs a warning and returns an empty result (null, an empty list or false) without
 * calling the delegate. getContext is the one member that bypasses the gate.
 */
package com.vk.accountmanager.data

import android.accounts.Account
import android.content.Context
import app.accountmanager.AccountManagerProvider
import com.vk.dto.common.id.UserId
import com.vk.superapp.core.utils.WebLogger

class AccountManagerRepositoryProxy(
    private val delegate: AccountManagerProvider,
    private val isEnabled: () -> Boolean
) : AccountManagerProvider {
    // Runs the delegate call only while the account manager is enabled, otherwise returns the fallback.
    private fun <T> valueIfEnabled(defaultValue: T, function: () -> T): T {
        // isEnabled is evaluated on each call, so toggling it affects the very next lookup.
        return if (isEnabled()) {
            function()
        } else {
            WebLogger.warn("AccountManager is not enabled")
            defaultValue
        }
    }

    override fun getAccountData(userId: UserId): AccountManagerData? = valueIfEnabled(null) {
        delegate.getAccountData(userId)
    }

    override fun getAllAccounts(): List<AccountManagerData> = valueIfEnabled(emptyList()) {
        delegate.getAllAccounts()
    }

    override fun hasAccount(userId: UserId): Boolean = valueIfEnabled(false) {
        delegate.hasAccount(userId)
    }

    override fun getAccount(accountData: AccountManagerData): Account? = valueIfEnabled(null) {
        delegate.getAccount(accountData)
    }

    override fun getSystemAccount(accountData: AccountManagerData): Account? = valueIfEnabled(null) {
        delegate.getSystemAccount(accountData)
    }

    /**
     * Not gated because the return type is a non-null Context, which leaves no empty value to fall
     * back to.
     */
    override fun getContext(): Context = delegate.getContext()
}
