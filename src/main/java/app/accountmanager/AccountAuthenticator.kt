/*
 * Declares an account authenticator contract whose methods take the platform's account types and,
 * except removeUser, default to returning null. Implementers override only the callbacks they
 * handle.
 */
package app.accountmanager

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.os.Bundle

import com.vk.dto.common.id.UserId

interface AccountAuthenticator {
    fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<String?>?,
        options: Bundle?
    ): Bundle? {
        return null
    }

    fun getAddAccountOptions(
        response: AccountAuthenticatorResponse?,
        accountType: String?
    ): Bundle? {
        return null
    }

    fun getAuthTokenLabel(authTokenType: String?): String? {
        return null
    }

    fun getAuthToken(
        response: AccountAuthenticatorResponse?, account: Account?,
        authTokenType: String?, options: Bundle?
    ): Bundle? {
        return null
    }

    fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? {
        return null
    }

    fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ): Bundle? {
        return null
    }

    /**
     * The one member with no default body, so every implementation must say how the account of the
     * given user id is dropped.
     */
    fun removeUser(uid: UserId)

    /**
     * Like the other defaults, this returns null unless overridden. Callers therefore have to
     * treat a null Bundle as "not handled" rather than as a feature answer.
     */
    fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<String?>?): Bundle? {
        return null
    }
}
