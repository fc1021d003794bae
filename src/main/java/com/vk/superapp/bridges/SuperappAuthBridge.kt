package com.vk.superapp.bridges

import androidx.fragment.app.FragmentActivity
import app.model2.AccessToken
import app.model2.AuthData
import com.vk.dto.common.id.UserId
import com.vk.superapp.core.api.models.BanInfo

/**
 * Implementations are installed through the superappAuth property, which must be set before first
 * use.
 */
interface SuperappAuthBridge {

    fun getAuthInfo(): AuthInfo

    /**
     * True only when getAuth with the default context yields a non-empty access token.
     */
    fun hasAuth(): Boolean = !getAuth().accessToken.isNullOrEmpty()

    /**
     * Returns 0 unless an implementation overrides it.
     */
    fun getAuthState(): Int = 0

    fun setDeactivatedInfo(deactivatedInfo: AccessToken?)

    fun setBanInfo(banInfo: BanInfo?)

    /**
     * The userId default is taken from getAuth at call time, so it follows whichever account is
     * current.
     */
    fun logout(
        reason: LogoutReason,
        userId: UserId = getAuth().userId,
        awaitCleanup: Boolean = false
    )

    fun getAccessToken(): String?

    fun getRefreshToken(): String?

    fun getBanInfo(): BanInfo?

    fun getDeactivatedInfo(): AccessToken?

    fun getSessionToken(): String?

    fun getAuth(context: SuperappContext? = SuperappContext.DefaultContext): AuthData

    fun showFastLoginSheet(activity: FragmentActivity, tag: String?, context: SuperappContext?)

    fun isMultiAccountSupported(): Boolean = false

    interface AuthInfo {
        val host: String
        val isEnabled: Boolean
    }

    /** The notifications' sign-in token, if the kit holds one (none unless an implementation overrides it). */
    val notificationsAuthInfo: AccessToken? get() = null

    /** Replaces the sign-in info the kit holds (nothing held unless an implementation overrides it). */
    fun setAuthInfo(authInfo: AuthInfo?) {}

    /** The signed-in user's name, if the kit holds one (none unless an implementation overrides it). */
    val userName: String? get() = null
}
