/*
 * Default AuthEventListener2 where most events just forward to the interface's default behaviour,
 * while four act on shared VkClientAuthLib and analytics state. Session clearing releases the
 * silent-auth client and resets registration statistics. A validated phone that differs from the
 * stored one rewrites the cached profile and pushes CatalogLabel. External service clicks become
 * analytics events, and auth success runs a refresh-token check before clearing the stat info. The
 * class keeps no fields of its own.
 */
package com.vk.auth.main

import app.auth3.AuthResult
import app.profile.ProfileShortInfo
import app.state2.Status2
import com.vk.auth.oauth.OAuthServiceBase
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.ui.VkOAuthServiceInfo
import com.vk.auth.validation.PhoneValidationResult
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.superapp.api.analytics.RegistrationStatParamsFactory
import com.vk.superapp.bridges.LogoutReason
import com.vk.superapp.bridges.SuperappBridgeHelper

/** @see AuthEventListener2 */
class DefaultAuthCallbacks internal constructor() : AuthEventListener2 {

    override fun clearSession() {
        VkClientAuthLib.silentAuthClient.closeIfNotHeld()
        val registrationStatParamsFactory = RegistrationStatParamsFactory
        // Both stat params and stat info are nulled, so registration statistics from the ended
        // session don't carry over.
        registrationStatParamsFactory.setStatParams(null)
        registrationStatParamsFactory.setStatInfo(null)
    }

    /**
     * This and the other pass-through overrides only forward to the interface's default
     * implementation.
     */
    override fun onRegistrationStarted() {
        super.onRegistrationStarted()
    }

    override fun onAuthCancelled() {
        super.onAuthCancelled()
    }

    override fun onPasswordReset() {
        super.onPasswordReset()
    }

    override fun onSignUpRequired() {
        super.onSignUpRequired()
    }

    override fun onPhoneValidated(result: PhoneValidationResult) {
        val instance = VkClientAuthLib
        // Only a valid account gets its profile updated; otherwise the validated phone is ignored.
        if (instance.isAccountValid) {
            val shortInfo = instance.accountStorage.profileInfo
            val phoneFrom = shortInfo?.getPhone()
            val phoneTo = result.phone
            // With no cached profile, phoneFrom is null, so a non-null validated phone counts as a
            // change; equal phones skip both the write and the push.
            if (phoneFrom != phoneTo) {
                val updatedInfo = shortInfo?.copy(phone = result.phone)
                    ?: ProfileShortInfo(0L, null, null, phoneTo, null, null, null, null)
                instance.accountStorage.profileInfo = updatedInfo
                // CatalogLabel is sent only after the stored phone has actually been changed.
                PushRuleStore.getInstance().send(CatalogLabel)
            }
        }
    }

    override fun onUserUpdated(userId: Long, signUpData: SignUpData) {
        super.onUserUpdated(userId, signUpData)
    }

    override fun onRefreshRequired() {
        super.onRefreshRequired()
    }

    override fun onLogoutRequired() {
        super.onLogoutRequired()
    }

    override fun onLogout(reason: LogoutReason) {
        super.onLogout(reason)
    }

    override fun onTokenReceived(code: String) {
        super.onTokenReceived(code)
    }

    override fun onOAuthRequested(service: OAuthServiceBase) {
        super.onOAuthRequested(service)
    }

    override fun onPhoneValidationFailed(reason: VkPhoneValidationErrorReason) {
        super.onPhoneValidationFailed(reason)
    }

    override fun onSessionExpired() {
        super.onSessionExpired()
    }

    override fun onExternalServiceClick(service: VkOAuthService) {
        // Services that VkOAuthServiceInfo can't map are reported with the alias "unknown".
        val alias = VkOAuthServiceInfo.fromService(service)?.alias ?: "unknown"
        SuperappBridgeHelper.superappAnalytics.trackCustomEvent(
            name = "onExternalService_Click",
            params = mapOf(
                "service_name" to alias
            )
        )
    }

    override fun onAccountSelected(status: Status2) {
        super.onAccountSelected(status)
    }

    override fun onAuthSuccess(authResult: AuthResult) {
        with(VkClientAuthLib) {
            // The refresh-token check runs before the stat info is cleared.
            checkRefreshToken()
        }
        // Only stat info is cleared here; unlike clearSession, stat params are left as they are.
        RegistrationStatParamsFactory.setStatInfo(null)
    }

    override fun onBanned() {
        super.onBanned()
    }
}
