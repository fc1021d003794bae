package app.accountmanager

import app.accounts.AccountEntry
import com.vk.api.sdk.l_2

import java.util.concurrent.Executor

interface AccountsConverter {
    /**
     * The executor is nullable, so implementations must handle its absence.
     */
    fun convertAccounts(
        authDataInternal: List<AccountsConverter.AuthDataInternal>,
        updateAccountExecutor: Executor?
    ): List<AccountEntry>

    /**
     * trustedHash may be null; the other fields are required.
     */
    data class AuthDataInternal(
        val credentials: l_2,
        val username: String,
        val trustedHash: String?,
        val ordinal: Int
    )
}
