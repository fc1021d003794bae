/*
 * Turns internal sign-in records into stored account entries through a replaceable converter. The
 * companion's invoke builds the default mapping.
 */
package app.accountmanager

import app.accounts.AccountEntry
import com.vk.api.sdk.l_2

import java.util.concurrent.Executor

interface AccountsConverter {
    fun convertAccounts(
        authDataInternal: List<AccountsConverter.AuthDataInternal>,
        updateAccountExecutor: Executor?
    ): List<AccountEntry>

    /**
     * Pairs the credentials with a username, an optional trusted hash and an ordinal. The ordinal
     * is the position carried into the stored entry.
     */
    data class AuthDataInternal(
        val credentials: l_2,
        val username: String,
        val trustedHash: String?,
        val ordinal: Int
    )

    companion object {
        /** The converter that the sign-in core makes: each account's credentials as a stored entry. */
        operator fun invoke(): AccountsConverter = object : AccountsConverter {
            // Keeps input order and size, so an empty list gives an empty list. The ordinal comes
            // from the wrapper, and the user id, token, secret and creation time come from the
            // credentials.
            override fun convertAccounts(authDataInternal: List<AuthDataInternal>, updateAccountExecutor: Executor?) =
                authDataInternal.map { with(it.credentials) { AccountEntry(userId, accessToken, secret, it.ordinal, createdMs) } }
        }
    }
}
