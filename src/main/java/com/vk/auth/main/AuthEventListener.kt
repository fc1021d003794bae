/*
 * Declares callbacks for authentication lifecycle events: start, finish, cancel, dismiss, sign-up
 * success, received tokens, OAuth and auth results, and several specific error kinds. Every method
 * has an empty default body, so an implementer overrides only the events it needs and silently
 * ignores the rest.
 */
package com.vk.auth.main

import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.auth.validation.ValidationResult
import com.vk.auth.oauth.OAuthResult
import additionalauth.AdditionalOauthAuthResult
import app.auth3.AuthResult

public interface AuthEventListener {
    public fun onStart() {}
    public fun onSkipSignUp() {}
    public fun onFinish() {}
    public fun onCancel() {}
    public fun onValidationResult(result: ValidationResult) {}
    public fun onSignUpSuccess(userId: Long, signUpData: SignUpData) {}
    public fun onDismiss() {}
    public fun onTokenReceived(token: String) {}
    public fun onOAuthResult(result: OAuthResult) {}
    public fun onPhoneValidationError(reason: VkPhoneValidationErrorReason) {}
    public fun onRestart() {}
    public fun onAdditionalOauthResult(additionalOauthAuthResult: AdditionalOauthAuthResult) {}
    public fun onAuthResult(authResult: AuthResult) {}
    public fun onComplete2() {}
    public fun onClose() {}
    public fun onAdditionalSignUpError() {}
    public fun onEmailSignUpError() {}
    public fun onValidatePhoneError() {}
    public fun onRestoreBannedUserError() {}
    public fun onRestoreDeactivatedUserError() {}
}
