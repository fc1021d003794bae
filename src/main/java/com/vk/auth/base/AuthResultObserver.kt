/*
 * Turns an auth stream's failures into calls on overridable hooks, each a no-op by default, so a
 * subclass overrides only the outcomes it needs. onError first converts the throwable into a
 * CommonError, using the mapper from setErrorMapper or wrapping it in GenericCommonError. It then
 * dispatches on the AuthException subtype and passes that CommonError to the hooks that accept
 * one. Throwables matching no listed subtype end in onGenericError. The mapper is the only mutable
 * state, so it has to be set before errors arrive.
 */
package com.vk.auth.base

import app.auth3.AuthResult
import auth.models.AuthCredentials
import auth.oauth.AuthState
import app.errors.GenericCommonError
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.core.api.models.AuthAnswer
import com.vk.superapp.core.api.models.BanInfo
import com.vk.superapp.core.errors.CommonError
import java.io.IOException
import rx.BaseObserver
import signupdata.AdditionalSignUpData

/**
 * Базовый обсервер на авторизацию
 */
open class AuthResultObserver : BaseObserver<AuthResult>() {

    /**
     * Optional throwable-to-CommonError conversion; when it is null, onError falls back to
     * GenericCommonError.
     */
    private var errorMapper: ((Throwable) -> CommonError)? = null

    /**
     * Успешная авторизация
     *
     * @param authResult Успешный результат авторизации
     */
    open fun onNext(authResult: AuthResult) = Unit

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        // Computed for every error, including subtypes whose hooks take no CommonError, so an
        // installed mapper runs even when its result goes unused.
        val commonError = errorMapper?.invoke(e) ?: GenericCommonError(e)
        // Branches are tested top to bottom, so an exception matching several listed subtypes goes
        // to the first match. InterruptAuthForUserChooseException is consumed without calling any
        // hook.
        when (e) {
            is AuthException.BannedUserException -> onBanned(e.banInfo)
            is AuthException.NeedValidationException -> onNeedValidation(e.authAnswer, e.authState)
            is AuthException.IncorrectLoginDataException -> onIncorrectLoginData(
                e.authState,
                e.authAnswer,
                commonError,
            )
            is AuthException.InvalidRequestException -> onInvalidRequest(
                e.authState,
                e.authAnswer,
                commonError,
            )
            is AuthException.ExchangeTokenException -> onExchangeTokenError(e.authAnswer, commonError)
            is AuthException.NeedSignUpException -> onNeedSignUp(AdditionalSignUpData.fromException(e))
            is AuthException.DeactivatedUserException -> onDeactivatedUser(e.accessToken, e.authCredentials)
            is AuthException.ExchangeSilentTokenException -> {
                // A silent token exchange failure caused by an IOException is handled like any
                // generic error. Any other cause reaches onSilentTokenError with the exception
                // message, which may be null.
                if (e.cause is IOException) {
                    onGenericError(e, commonError)
                } else {
                    onSilentTokenError(e.message, commonError)
                }
            }
            is AuthException.PhoneValidationRequiredException -> onPhoneValidationRequired(e)
            is AuthException.EmailSignUpRequiredException -> onEmailSignUpRequired(e)
            is AuthException.InvalidAnonymousTokenException -> onInvalidAnonymousToken(e)
            is AuthException.ExpiredAnonymousTokenException -> onExpiredAnonymousToken(e)
            is AuthException.InterruptAuthForUserChooseException -> Unit
            is AuthException.TooManyRequestsException -> onTooManyRequests(e.authAnswer, commonError)
            is AuthException.TooManyAttemptsException -> onTooManyAttempts(e.authAnswer)
            is AuthException.CancelByOwnerNeeded -> onCancelByOwner(e.authAnswer)
            is AuthException.OAuthSpecificException -> onOAuthSpecificError(e)
            is AuthException.DetailedAuthException -> {
                // Shown directly rather than through a hook, so overriding hooks cannot redirect
                // this case.
                commonError.show()
            }
            else -> onGenericError(e, commonError)
        }
    }

    /**
     * Passing null removes an earlier mapper and restores the GenericCommonError fallback. Only
     * errors arriving after this call see the change.
     */
    fun setErrorMapper(mapper: ((Throwable) -> CommonError)?) {
        errorMapper = mapper
    }

    /**
     * Each hook below is empty by default and receives the fields onError extracted from the
     * matching exception, or that exception itself.
     */
    protected open fun onNeedSignUp(signUpData: AdditionalSignUpData) = Unit

    protected open fun onBanned(banInfo: BanInfo) = Unit

    protected open fun onDeactivatedUser(accessToken: String, authCredentials: AuthCredentials?) = Unit

    protected open fun onNeedValidation(answer: AuthAnswer, authState: AuthState) = Unit

    protected open fun onExchangeTokenError(authAnswer: AuthAnswer, commonError: CommonError) = Unit

    protected open fun onIncorrectLoginData(authState: AuthState, answer: AuthAnswer, commonError: CommonError) = Unit

    protected open fun onCancelByOwner(authAnswer: AuthAnswer) = Unit

    protected open fun onTooManyRequests(answer: AuthAnswer, commonError: CommonError) = Unit

    protected open fun onTooManyAttempts(authAnswer: AuthAnswer) = Unit

    protected open fun onPhoneValidationRequired(exception: AuthException.PhoneValidationRequiredException) = Unit

    protected open fun onEmailSignUpRequired(exception: AuthException.EmailSignUpRequiredException) = Unit

    protected open fun onInvalidAnonymousToken(e: Throwable) = Unit

    protected open fun onExpiredAnonymousToken(e: Throwable) = Unit

    protected open fun onOAuthSpecificError(error: AuthException.OAuthSpecificException) = Unit

    protected open fun onInvalidRequest(authState: AuthState, answer: AuthAnswer, commonError: CommonError) = Unit
    protected open fun onSilentTokenError(message: String?, commonError: CommonError) = Unit
    protected open fun onGenericError(e: Throwable, commonError: CommonError) = Unit
}
