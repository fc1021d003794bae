/*
 * Turns each auth outcome reported through the AuthResultObserver callbacks into a UI reaction: an
 * error on the current screen, a navigation step through the router, or a hand-off to the sign-up,
 * validation or phone-verification helpers. View, router and sign-up strategy are read through
 * providers on every call, so each callback reaches the instance current at that moment. A null
 * view turns error display into a no-op. Results that reach onNext go to the base observer first
 * and then to AuthLib.
 */
package com.vk.auth.base

import android.content.Context
import androidx.annotation.StringRes
import app.auth3.AuthResult
import app.resources.R
import auth.events.AuthEvent
import auth.models.AuthCredentials
import auth.oauth.AuthState
import auth.signup.AdditionalSignUpData
import com.vk.auth.handlers.NeedValidationHandler
import com.vk.auth.handlers.PhoneValidationAuthStarter
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthActionsDelegate
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.main.AuthNavigator
import com.vk.auth.main.SignUpStrategy
import com.vk.auth.oauth.OAuthErrorRouter
import com.vk.auth.screendata.VkEmailRequiredData
import com.vk.auth.validation.PhoneValidationResult
import com.vk.auth.validation.internal.InternalValidationData
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.core.api.models.AuthAnswer
import com.vk.superapp.core.api.models.BanInfo
import com.vk.superapp.core.errors.CommonError
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Open so subclasses can override showErrorMessage and the callbacks; the CompositeDisposable
 * given here is passed to the validation handler on each onNeedValidation call.
 */
internal open class BaseAuthObserver(
    context: Context,
    private val authViewProvider: () -> AuthBaseScreenView?,
    private val signUpStrategyProvider: () -> SignUpStrategy,
    private val authActionsDelegate: AuthActionsDelegate,
    private val authRouterProvider: () -> AuthNavigator,
    private val authMetaInfo: AuthMetaInfo,
    private val oAuthErrorRouter: OAuthErrorRouter,
    private val disposables: CompositeDisposable
) : AuthResultObserver() {

    /**
     * String lookups go through the application context, while the validation handler below
     * receives the original context.
     */
    private val appContext = context.applicationContext
    /**
     * Errors raised by the validation handler go to whichever view the provider returns at that
     * moment and are dropped when it returns null.
     */
    private val needValidationHandler = NeedValidationHandler(context, authMetaInfo) { getAuthView(this)?.showError(it) }

    private fun getString(@StringRes stringRes: Int) = appContext.getString(stringRes)

    /**
     * Re-read on each access, so navigation uses the router the provider returns at call time.
     */
    private val authRouter
        get() = authRouterProvider.invoke()

    /**
     * Overridable hook that by default shows the message on the current view, or does nothing
     * without one; within this class only the OTP branch of onIncorrectLoginData calls it.
     */
    protected open fun showErrorMessage(errorMsg: String) {
        authViewProvider.invoke()?.showErrorMessage(errorMsg)
    }

    override fun onBanned(banInfo: BanInfo) {
        authRouter.openBanned(banInfo)
    }

    override fun onTooManyAttempts(authAnswer: AuthAnswer) {
        val message = authAnswer.errorMessage()
        // Server text wins; a blank message, empty or whitespace only, falls back to the
        // too-many-tries string.
        val errorMessage = if (message.isBlank()) getString(R.string.vk_auth_too_much_tries) else message
        authViewProvider.invoke()?.showErrorMessage(errorMessage)
    }

    override fun onTooManyRequests(answer: AuthAnswer, commonError: CommonError) {
        commonError.handle {
            val message = answer.errorMessage()

            val view = authViewProvider.invoke()
            // Only an empty message falls back to the unknown-error string here, so a
            // whitespace-only message is shown as is, unlike the isBlank check in
            // onTooManyAttempts.
            if (message.isEmpty()) {
                view?.showErrorMessage(getString(R.string.vk_auth_unknown_error))
            } else {
                view?.showErrorMessage(message)
            }
        }
    }

    override fun onNeedSignUp(info: AdditionalSignUpData) {
        // Sign-up goes to the strategy current at call time, which also receives the actions
        // delegate.
        signUpStrategyProvider.invoke().onAuthInfoReceived(info, authActionsDelegate)
    }

    override fun onSilentTokenError(message: String?, commonError: CommonError) {
        commonError.handle {
            // A non-null message is shown as an error, and a null one shows the generic error text
            // through showMessage; if the message is non-null but there is no view, let yields
            // null, so the elvis branch runs and also finds no view.
            message?.let { getAuthView(this)?.showErrorMessage(it) }
                ?: getAuthView(this)?.showMessage(getStringRes(this, R.string.vk_auth_error))
        }
    }

    override fun onExchangeTokenError(authAnswer: AuthAnswer, commonError: CommonError) {
        // The session handler, if present, gets the session id before and independent of the error
        // handling below.
        AuthLibBridge.getSessionHandler()?.handleAuthAnswer(appContext, authAnswer.sessionId())
        commonError.handle { getAuthView(this)?.showErrorMessage(getStringRes(this@BaseAuthObserver, R.string.vk_auth_sign_up_invalid_session)) }
    }

    override fun onNext(authResult: AuthResult) {
        // Base handling runs first, then the result is forwarded to AuthLib.
        super.onNext(authResult)
        AuthLib.handleAuthResult(authResult)
    }

    override fun onNeedValidation(answer: AuthAnswer, authState: AuthState) {
        needValidationHandler.handleValidationAnswer(answer, authState, disposables)
    }

    override fun onOAuthSpecificError(error: AuthException.OAuthSpecificException) {
        oAuthErrorRouter.route(error)
    }

    override fun onEmailSignUpRequired(exception: AuthException.EmailSignUpRequiredException) {
        // Built from the exception, the email domains in the auth settings and the meta info, then
        // opened through the router.
        val data = VkEmailRequiredData.create(exception, AuthLibBridge.getAuthSettings().getEmailDomains(), authMetaInfo)
        authRouter.openEmailRequired(data)
    }

    override fun onInvalidRequest(authState: AuthState, answer: AuthAnswer, commonError: CommonError) {
        // Invalid requests follow exactly the same path as incorrect login data.
        onIncorrectLoginData(authState, answer, commonError)
    }

    override fun onGenericError(e: Throwable, commonError: CommonError) {
        commonError.handle {
            // Without a view the lambda returns early; the throwable is not used for the text.
            val view = authViewProvider.invoke() ?: return@handle
            view.showMessage(getStringRes(this, R.string.vk_auth_load_network_error))
        }
    }

    override fun onIncorrectLoginData(authState: AuthState, answer: AuthAnswer, commonError: CommonError) {
        // Example: code "wrong_otp" gives the wrong-code string; any other code with errorMessage
        // "Bad password" shows that text; a blank errorMessage falls back to the network-error
        // string.
        val passwordWrongMessage =
            (answer.errorCode() == "wrong_otp" || answer.errorCode() == "otp_format_is_incorrect").let { isCorrect ->
                if (isCorrect) {
                    getString(R.string.vk_auth_wrong_code)
                } else {
                    val errorMessage = answer.errorMessage()
                    if (errorMessage.isNotBlank()) {
                        errorMessage
                    } else {
                        getString(R.string.vk_auth_log_in_network_error)
                    }
                }
            }

        commonError.handle {
            val canShowErrorMessage = answer.errorCode() == "wrong_otp" || answer.errorCode() == "otp_format_is_incorrect"

            // OTP errors go through the overridable showErrorMessage hook, while all other errors
            // go straight to the current view and bypass any override.
            if (canShowErrorMessage) {
                showErrorMessage(passwordWrongMessage)
            } else {
                authViewProvider.invoke()?.showErrorMessage(passwordWrongMessage)
            }
        }
    }

    override fun onCancelByOwner(authAnswer: AuthAnswer) {
        // The answer's access token and secret are wrapped in a Success event for the restore
        // route.
        val authEvent = AuthEvent.Success(authAnswer.accessToken(), authAnswer.secret())
        authRouter.openRestore(authEvent)
    }

    override fun onDeactivatedUser(accessToken: String, authCredentials: AuthCredentials?) {
        authRouter.openPassportLogin(accessToken, authCredentials)
    }

    override fun onPhoneValidationRequired(exception: AuthException.PhoneValidationRequiredException) {
        val authStarter = PhoneValidationAuthStarter(authRouter.getActivity(), authActionsDelegate::runAuth)
        // The starter runs first with an empty completion callback, and the routing below runs
        // regardless of it.
        authStarter.startAuth(exception, authMetaInfo) {}

        // Only a PhoneValidationRequired result opens the info screen; any other result goes to
        // the phone validation manager with opening the app and skipping both allowed.
        when (val phoneResult = PhoneValidationResult.from(exception)) {
            is PhoneValidationResult.PhoneValidationRequired -> {
                val validationData = InternalValidationData.from(phoneResult)
                authRouter.openPhoneValidationInfo(validationData)
            }

            else -> AuthLibBridge.getPhoneValidationManager().verifyUserPhone(authRouter.getActivity(), phoneResult, allowOpenApp = true, withSkip = true)
        }
    }

    /**
     * Helpers take the observer as an argument so the handle lambdas can pass this or
     * this@BaseAuthObserver explicitly.
     */
    private companion object {
        private fun getStringRes(observer: BaseAuthObserver, @StringRes stringRes: Int) = observer.getString(stringRes)
        private fun getAuthView(observer: BaseAuthObserver) = observer.authViewProvider()
    }
}
