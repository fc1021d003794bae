/*
 * Implements SuperappAuthBridge over VkClientAuthLib's current account. Tokens and AuthData are
 * read fresh from that account on each call, while ban and deactivation info live only in this
 * object's fields as callers set them. getAuthInfo returns one fixed config, and getAuth turns the
 * account, or its absence, into AuthData.
 */
package com.vk.superapp.bridges

import androidx.fragment.app.FragmentActivity
import app.model2.AccessToken
import app.model2.AuthData
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.ui.fastlogin.VkFastLoginBottomSheetFragment
import com.vk.dto.common.id.UserId
import com.vk.superapp.core.api.models.BanInfo
import com.vk.superapp.core.utils.WebLogger

class DefaultVkConnectAuthBridge : SuperappAuthBridge {
    /**
     * Created once with the bridge, so getAuthInfo hands the same enabled config to every caller.
     */
    private val authConfig =
        WebViewAuthConfig()
    /**
     * Held only in memory: null until setDeactivatedInfo is called, then returned as is by
     * getDeactivatedInfo until replaced; banInfo below works the same way with setBanInfo.
     */
    private var deactivatedInfo: AccessToken? = null
    private var banInfo: BanInfo? = null

    private class WebViewAuthConfig :
        SuperappAuthBridge.AuthInfo {
        override val host = "web-view.payments.example"
        override val isEnabled = true
    }

    override fun getAuthInfo(): SuperappAuthBridge.AuthInfo = authConfig

    override fun setDeactivatedInfo(deactivatedInfo: AccessToken?) {
        this.deactivatedInfo = deactivatedInfo
    }

    override fun setBanInfo(banInfo: BanInfo?) {
        this.banInfo = banInfo
    }

    override fun logout(reason: LogoutReason, userId: UserId, awaitCleanup: Boolean) {
        VkClientAuthLib.logout(reason = reason)
    }
    /**
     * Read from the current account on each call, so it turns null as soon as no account is signed
     * in.
     */
    override fun getAccessToken(): String? = VkClientAuthLib.currentAccount?.login
    // The stored account holds an access token only: no refresh or session token.
    override fun getRefreshToken(): String? = null
    override fun getBanInfo(): BanInfo? = banInfo
    override fun getDeactivatedInfo(): AccessToken? = deactivatedInfo
    override fun getSessionToken(): String? = null
    override fun showFastLoginSheet(activity: FragmentActivity, tag: String?, context: SuperappContext?) {
        VkFastLoginBottomSheetFragment.Builder().show(
            activity.supportFragmentManager,
            tag
        )
    }

    /**
     * Copies the current account's fields into AuthData; with no account it returns a placeholder
     * with an empty token, UserId.DEFAULT and zero times, which the interface's default hasAuth
     * reads as signed out.
     */
    override fun getAuth(context: SuperappContext?): AuthData {
        WebLogger.log("DefaultVkConnectAuthBridge.getAuth was called.")
        return VkClientAuthLib.currentAccount?.let {
            AuthData(
                accessToken = it.login,
                userId = it.userId,
                secret = it.secret,
                expiresInSec = it.ordinal,
                createdMs = it.createdMs
            )
        } ?: AuthData(
            accessToken = "",
            userId = UserId.DEFAULT,
            secret = null,
            expiresInSec = 0,
            createdMs = 0L,
        )
    }
}
