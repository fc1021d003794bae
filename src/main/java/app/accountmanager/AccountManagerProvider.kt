/*
 * Declares the lookup surface for stored accounts by user id, and a companion that always hands
 * out one inert fallback instance. Callers go through getProvider rather than constructing the
 * fallback themselves.
 */
package app.accountmanager

import android.accounts.Account
import android.content.Context

import com.vk.accountmanager.data.AccountManagerData as a_2
import com.vk.dto.common.id.UserId

interface AccountManagerProvider {
    fun getAccountData(userId: UserId): a_2?
    fun getAllAccounts(): List<a_2>
    fun hasAccount(userId: UserId): Boolean

    fun getAccount(data: a_2): Account?
    fun getSystemAccount(data: a_2): android.accounts.Account?
    fun getContext(): Context

    companion object {
        // Fallback used when the app provides no account manager
        private val PROVIDER = object : AccountManagerProvider {
            override fun getAccountData(userId: UserId): a_2? = null

            override fun getAllAccounts(): List<a_2> = emptyList()

            override fun hasAccount(userId: UserId): Boolean = false

            override fun getAccount(data: a_2): Account? = null

            override fun getSystemAccount(data: a_2): android.accounts.Account? = null

            // Unlike the other fallback members, which return null, empty or false, this one
            // throws. Code that reaches for a Context must not run against the fallback.
            override fun getContext(): Context {
                throw NotImplementedError("AccountManager is not implemented in the current app")
            }
        }

        /**
         * Returns the same object on every call, so it can be compared by identity.
         */
        fun getProvider(): AccountManagerProvider = PROVIDER
    }
}
