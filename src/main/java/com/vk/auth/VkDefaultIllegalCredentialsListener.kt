/*
 * Handles API reports of a deactivated user, or of a banned user or expired token, by logging out
 * through SuperappBridgeHelper. Depending on flags it then opens a passport or ban screen, and it
 * finally runs the given action. Both handlers skip auth.logout and any method a subclass marks as
 * ignored. They also return early when the stored access token is null or blank. Both are
 * synchronized on the instance, so they never run at the same time.
 */
package com.vk.auth

import android.content.Context
import android.content.Intent
import com.vk.api.sdk.IllegalCredentialsListener
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.vkui.VkAuthBrowserFragment
import com.vk.core.extensions.startActivitySafely
import com.vk.dto.common.id.UserId
import com.vk.superapp.bridges.LogoutReason
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.ui.VkBrowserActivity
import com.vk.superapp.core.api.models.BanInfo
import app.model2.AccessToken
import org.json.JSONObject

open class VkDefaultIllegalCredentialsListener(
    private val context: Context,
    private val openBanScreenOnUserBanned: Boolean = false,
    private val openPassportOnUserDeactivated: Boolean = false,
    private val onIllegalCredentialsAction: () -> Unit = EmptyAction
) : IllegalCredentialsListener {

    @Synchronized
    override fun onUserDeactivated(methodName: String?, userId: UserId) {
        // Skipping auth.logout means errors from that call never trigger a logout here.
        if (methodName in ignoredMethods || isMethodIgnored(methodName)) {
            return
        }
        // Read once before logout and reused afterwards for setDeactivatedInfo and openPassport.
        val accessToken = getAccessToken()
        if (accessToken.isNullOrBlank()) {
            return
        }
        SuperappBridgeHelper.superappAuth.run {
            logout(LogoutReason.USER_DEACTIVATED)
            setDeactivatedInfo(AccessToken(accessToken))
        }
        if (openPassportOnUserDeactivated) {
            VkClientAuthLib.openPassport(context, accessToken)
        }
        // Runs only after logout and any screen launch, never when the handler returned early.
        onIllegalCredentialsAction()
    }

    @Synchronized
    override fun onUserBannedOrTokenExpired(methodName: String?, userBanInfo: JSONObject?, userId: UserId, cause: Throwable?) {
        if (methodName in ignoredMethods || isMethodIgnored(methodName)) {
            return
        }
        val accessToken = getAccessToken()
        if (accessToken.isNullOrBlank()) {
            return
        }
        // Defaults to an expired-token logout. Only non-null ban JSON switches the reason to
        // USER_BANNED and stores the parsed ban info before logout.
        var logoutReason = LogoutReason.AT_EXPIRED
        var banInfo: BanInfo? = null
        if (userBanInfo != null) {
            banInfo = BanInfo.fromJson(userBanInfo)
            SuperappBridgeHelper.superappAuth.setBanInfo(banInfo)
            logoutReason = LogoutReason.USER_BANNED
        }
        SuperappBridgeHelper.superappAuth.logout(logoutReason)
        // The ban screen opens only when enabled and ban JSON was present, so an expired token
        // alone never opens it. SINGLE_TOP reuses the activity if it is already on top.
        if (openBanScreenOnUserBanned && banInfo != null) {
            val intent = VkBrowserActivity.create(
                context,
                VkAuthBrowserFragment::class.java,
                VkAuthBrowserFragment.getArgs(banInfo)
            ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivitySafely(intent)
        }
        onIllegalCredentialsAction()
    }

    /**
     * Override this to ignore more API methods. By default no method beyond auth.logout is
     * ignored.
     */
    protected open fun isMethodIgnored(methodName: String?): Boolean {
        return false
    }

    protected fun getAccessToken(): String? {
        return SuperappBridgeHelper.superappAuth.getAuth().accessToken
    }

    companion object {
        private val ignoredMethods = arrayOf("auth.logout")
    }
}
