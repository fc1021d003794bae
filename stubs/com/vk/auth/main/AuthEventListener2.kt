// Stand-in for the VK sign-in SDK's AuthEventListener2 (not served): the sign-in events an app listens to; each has an empty default.
package com.vk.auth.main

import app.auth3.AuthResult
import app.state2.Status2
import com.vk.auth.oauth.OAuthServiceBase
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.validation.PhoneValidationResult
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.superapp.bridges.LogoutReason

interface AuthEventListener2 : AuthEventListener {
    fun onExternalServiceClick(service: VkOAuthService) {}
    fun onOAuthServiceError(service: VkOAuthService) {}
    fun onLogout(reason: LogoutReason) {}
    fun clearSession() {}
    fun onRegistrationStarted() {}
    fun onAuthCancelled() {}
    fun onPasswordReset() {}
    fun onSignUpRequired() {}
    fun onPhoneValidated(result: PhoneValidationResult) {}
    fun onUserUpdated(userId: Long, signUpData: SignUpData) {}
    fun onRefreshRequired() {}
    fun onLogoutRequired() {}
    fun onPhoneValidationFailed(reason: VkPhoneValidationErrorReason) {}
    fun onSessionExpired() {}
    fun onAccountSelected(status: Status2) {}
    fun onAuthSuccess(authResult: AuthResult) {}
    fun onBanned() {}
    fun onOAuthRequested(service: OAuthServiceBase) {}
}
