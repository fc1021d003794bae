// Stand-in for the VK sign-in SDK's exchange tokens (com.vk.auth.exchangetoken), which no registry serves: VK's
// servers issue them, so none is fetched; a user's exchange token is the one kept with the account, or empty.
package com.vk.auth.exchangetoken

import accounts.AccountManager
import android.content.Context
import com.vk.dto.common.id.UserId

interface ExchangeTokenRepository {
    fun refresh()
}

class ExchangeTokenRepositoryImpl(
    context: Context,
    private val accountManager: Lazy<AccountManager?>,
) : ExchangeTokenRepository {
    /** No server gives new exchange tokens here: the kept ones stay. */
    override fun refresh() = Unit
}

private fun AccountManager?.exchangeTokenOf(userId: UserId): String =
    this?.getAccounts()?.firstOrNull { it.userId == userId }?.exchangeToken.orEmpty()

class ExchangeHashCalculator(
    private val accountManager: AccountManager?,
    private val repository: ExchangeTokenRepository?,
) {
    fun calculate(userId: UserId): String = accountManager.exchangeTokenOf(userId)
}

class ExchangeTokenHelper(
    private val accountManager: AccountManager?,
    private val settings: Any?,
) {
    fun getExchangeToken(userId: UserId): String = accountManager.exchangeTokenOf(userId)
}
