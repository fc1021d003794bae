/*
 * Sends each kind of authentication failure to the screen that can resolve it, through a
 * validation router built from the activity. handleAuthError matches the exception type. For
 * sign-up, deactivated, banned and email-required errors it registers an AuthLib listener that
 * wraps the caller's onSuccess and onError, then opens the screen, so that screen's outcome
 * reaches the caller. Phone validation errors go to PhoneValidationAuthStarter and then to either
 * internal validation or the phone validation manager. Any other error returns false, so the
 * caller has to handle it.
 */
package com.vk.auth.handlers

import app.auth3.AuthResult
import androidx.fragment.app.FragmentActivity
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.screendata.VkEmailRequiredData
import com.vk.auth.validation.BanData
import com.vk.auth.validation.PassportData
import com.vk.auth.validation.PhoneValidationResult
import com.vk.auth.validation.ValidationFlowRouter
import com.vk.auth.validation.internal.InternalValidationData
import com.vk.auth.signupagreement.SignUpAgreementInfo
import signupdata.AdditionalSignUpData
import com.vk.superapp.api.exceptions.AuthException
import io.reactivex.rxjava3.core.Observable

internal class AuthExceptionHandler(
    private val activity: FragmentActivity,
    private val authAction: (Observable<AuthResult>) -> Unit
) {

    /**
     * The cast is unchecked, so a factory that returns some other type makes construction fail
     * with ClassCastException.
     */
    private val validationManager: ValidationFlowRouter = AuthLibBridge.validationFlowRouterFactory.invoke(activity) as ValidationFlowRouter

    /**
     * The helper keeps the default authAction. A per-call override reaches it only through
     * startAuth's customAuthAction argument.
     */
    private val authErrorHelper = PhoneValidationAuthStarter(activity, authAction)

    // return true if error was handled and false instead
    fun handleAuthError(
        error: Throwable,
        authMetaInfo: AuthMetaInfo,
        onSuccess: (AuthResult) -> Unit,
        onError: () -> Unit,
        customAuthAction: (Observable<AuthResult>) -> Unit = authAction
    ): Boolean {
        // The when is used as a statement, so every matched branch falls through to the final
        // return true.
        when (error) {
            is AuthException.PhoneValidationRequiredException -> {
                // Auth is started before any validation screen is shown, using the override if one
                // was passed, otherwise the constructor's authAction.
                authErrorHelper.startAuth(
                    exception = error,
                    authMetaInfo = authMetaInfo,
                    onError = onError,
                    customAuthAction = customAuthAction
                )
                // PhoneValidationRequired opens the internal validation screen. Any other result
                // goes to the phone validation manager, which opens the phone screen immediately
                // without launching auth again.
                when (val result = PhoneValidationResult.fromException(error)) {
                    is PhoneValidationResult.PhoneValidationRequired -> {
                        validationManager.showInternalValidation(InternalValidationData.fromPhoneValidationRequired(result))
                    }
                    else -> {
                        AuthLibBridge.phoneValidationManager.verifyUserPhone(
                            activity = activity,
                            validationResult = result,
                            shouldLaunchAuth = false,
                            immediatelyShowPhoneScreen = true,
                        )
                    }
                }
            }
            is AuthException.NeedSignUpException -> {
                // The two agreement flags from the exception are combined into one
                // SignUpAgreementInfo. The other fields are copied over one-to-one.
                val additionalData = AdditionalSignUpData(
                    requiredFields = error.signUpFields,
                    sessionToken = error.sid,
                    signUpConfig = error.signUpIncompleteFieldsModel,
                    authMetaInfo = authMetaInfo,
                    isForceSignUp = error.isForceSignUp,
                    agreement = SignUpAgreementInfo(error.isSignUpAgreementRequired, error.isAccountExisting)
                )
                // The listener is added before the screen opens, so it is already registered when
                // the sign-up flow reports back.
                AuthLib.addListener(CancelAwareAuthListener(onSuccess, onError))
                validationManager.showSignUp(additionalData)
            }
            is AuthException.DeactivatedUserException -> {
                val passportData = PassportData(
                    accessToken = error.accessToken,
                    authCredentials = error.authCredentials,
                    authMetaInfo = authMetaInfo
                )
                // This callback removes itself from AuthLib on a result or a dismissal before it
                // calls onSuccess or onError.
                AuthLib.addListener(DeactivatedUserAuthCallback(onSuccess, onError))
                validationManager.showDeactivated(passportData)
            }
            is AuthException.BannedUserException -> {
                val banData = BanData(error.banInfo, authMetaInfo)
                // Unlike the deactivated flow, this callback reports failure on onFinish, not on
                // onDismiss.
                AuthLib.addListener(BannedUserAuthCallback(onSuccess, onError))
                validationManager.showBanned(banData)
            }
            is AuthException.EmailSignUpRequiredException -> {
                // The email-ads consent value is read from the shared auth model when this branch
                // runs, not when the handler is constructed.
                val emailRequiredData = VkEmailRequiredData.create(error, AuthLibBridge.authModel.emailAdsAcceptance, authMetaInfo)

                AuthLib.addListener(AuthResultListener(onSuccess, onError))
                validationManager.showEmailRequired(emailRequiredData)
            }
            else -> {
                // Nothing is registered or shown in this case, so the caller keeps full
                // responsibility for the error.
                return false
            }
        }
        return true
    }
}
