/*
 * Sends a server validation answer to the matching verification screen or flow. Most validation
 * types close dialogs and navigate at once through the sign-up router or strategy. SMS and
 * CALL_RESET instead start an asynchronous phone-validation request, and its subscription is added
 * to the caller's CompositeDisposable. A successful result is mapped to a code state, with the
 * lazily built SMS or call-reset state as the default, and opens either a passkey screen or a code
 * screen. A blocked-validation API error opens a fallback code screen, and any other error goes to
 * the optional error callback.
 */
package com.vk.auth.handlers

import android.content.Context
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.ValidatePhoneHelper
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.PusherDataSource
import com.vk.auth.main.SignUpRouter
import com.vk.auth.main.SignUpStrategy
import com.vk.auth.passkey.PasskeyAlternative
import com.vk.auth.passkey.PasskeyNativeAvailabilityResolver
import com.vk.auth.passkey.PasskeyValidationData
import com.vk.auth.passkey.web.PasskeyWebAuthScreen
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.utils.AuthErrorUtils
import com.vk.auth.utils.ErrorInfoFormatter
import com.vk.auth.utils.ValidationCodeStateMapper
import com.vk.core.extensions.addTo
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import com.vk.superapp.core.api.models.ValidationAnswer
import com.vk.superapp.core.api.models.ValidationType
import auth.verification.otp.CodeStateOther
import authstate.AuthState
import function.ThrowingConsumer
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Both callbacks are optional: when showVkError is null, errors are dropped, and when
 * cancelDialogs is null, navigation happens without closing dialogs.
 */
class NeedValidationHandler(
    private val context: Context,
    private val authMetaInfo: PusherDataSource,
    private val showVkError: ((ErrorInfoFormatter.ErrorInfo) -> Unit)? = null,
    private val cancelDialogs: (() -> Unit)? = null,
) {
    /**
     * Router and strategy are read from AuthLib.authConfig once, at construction, and are not
     * re-read per call.
     */
    private val signUpRouter: SignUpRouter = AuthLib.authConfig.signUpRouter
    private val signUpStrategy: SignUpStrategy = AuthLib.authConfig.signUpStrategy

    /**
     * For SMS and CALL_RESET the code state is only stored as a lambda here and built when the
     * request finishes, so its timestamp is taken at that moment and not when the answer arrived.
     */
    fun handleValidationAnswer(
        answer: ValidationAnswer,
        authState: AuthState,
        disposable: CompositeDisposable,
    ) {
        // Stays null for every type that routes directly and for the else branch, which skips the
        // validatePhone request below.
        var passkeyCodeState: (() -> CodeStateOther)? = null
        when (answer.validationType) {
            ValidationType.SMS -> passkeyCodeState = { CodeStateOther.SmsState(System.currentTimeMillis(), CodeStateOther.getDefaultDelay()) }

            ValidationType.PHONE -> {
                cancelDialogs?.invoke()
                signUpRouter.openEnterPhone(authState, answer.validationSid)
            }

            ValidationType.CALL_RESET -> passkeyCodeState = {
                CodeStateOther.CallResetState(
                    System.currentTimeMillis(),
                    CodeStateOther.getDefaultDelay(),
                )
            }

            ValidationType.APP -> {
                cancelDialogs?.invoke()
                // APP opens the code screen at once with an app state that carries only a
                // timestamp, without the default delay the SMS state gets.
                signUpRouter.openCodeValidation(authState, answer.phoneMask, answer.validationSid, CodeStateOther.AppState(System.currentTimeMillis()), answer.signUpAllowed, answer.delayedPush)
            }

            ValidationType.URL -> {
                cancelDialogs?.invoke()
                signUpRouter.openValidationUrl(authState, answer.redirectUrl)
            }

            ValidationType.PUSH -> {
                cancelDialogs?.invoke()
                // PUSH passes the server-provided answer.timeout into the push code state.
                signUpRouter.openCodeValidation(
                    authState,
                    answer.phoneMask,
                    answer.validationSid,
                    CodeStateOther.PushState(System.currentTimeMillis(), timeout = answer.timeout),
                    answer.signUpAllowed,
                    answer.delayedPush,
                )
            }

            ValidationType.EMAIL -> {
                cancelDialogs?.invoke()
                // EMAIL derives its code state from the whole answer through the mapper, not from
                // a fixed state type.
                signUpRouter.openCodeValidation(
                    authState,
                    answer.phoneMask,
                    answer.validationSid,
                    ValidationCodeStateMapper.fromValidationAnswer(answer),
                    answer.signUpAllowed,
                    answer.delayedPush,
                )
            }

            ValidationType.PHONE_OAUTH -> {
                cancelDialogs?.invoke()
                signUpStrategy.startPhoneOAuth(answer.validationSid, authMetaInfo)
            }

            ValidationType.PHONE_OAUTH_CONFIRMATION -> {
                cancelDialogs?.invoke()
                signUpRouter.openPhoneOAuthConfirmation(answer.phoneMask, answer.validationSid)
            }

            // LIBVERIFY proceeds only when authState carries a libverify phone; otherwise the
            // branch does nothing, so no dialogs close and no screen opens.
            ValidationType.LIBVERIFY -> authState.libverifyInfo?.phone?.let {
                cancelDialogs?.invoke()
                signUpRouter.openLibverify(
                    LibverifyScreenData.Params(it, answer.validationSid, answer.sessionId, authState, answer.phoneMask),
                )
            }

            else -> {}
        }
        // Runs only for SMS and CALL_RESET; SMS and IVR services are both enabled whichever type
        // was requested, and the type only picks the fallback state.
        passkeyCodeState?.let { codeState ->
            val statSender: AuthStatSender = AuthLibBridge.statSender
            // Adding the subscription to the caller's disposable lets the caller stop result
            // delivery when it disposes.
            ValidatePhoneHelper.validatePhone(
                ValidatePhoneHelper.Options(
                    answer.validationSid,
                    libverifyFlowsAvailable = AuthLibBridge.authSettings.libverifyConfig.flowsAvailable,
                    enableSmsService = true,
                    enableIvrService = true,
                    passkeyAvailability = PasskeyNativeAvailabilityResolver.resolve(),
                ),
                ValidatePhoneHelper.ValidationCallback(
                    SmsCodeStateProvider(statSender),
                    CallResetCodeStateProvider(statSender),
                ),
            ).subscribe(
                createResultConsumer(authState, answer.phoneMask, answer.validationSid, codeState, answer.signUpAllowed),
                createErrorConsumer(authState, answer.phoneMask, answer.validationSid, codeState, answer.signUpAllowed),
            ).addTo(disposable)
        }
    }

    private fun createResultConsumer(
        authState: AuthState,
        phoneMask: String,
        validationSid: String,
        fallbackCodeState: () -> CodeStateOther,
        signUpAllowed: Boolean,
    ): ThrowingConsumer<VkAuthValidatePhoneResult> {
        return ThrowingConsumer { result ->
            handleValidationResult(fallbackCodeState, phoneMask, validationSid, authState, signUpAllowed, result)
        }
    }

    /**
     * Dialogs close first, then the result is mapped with the fallback state as its default. A
     * PasskeyState fills passkey and leaves validationParams null, and any other state does the
     * reverse, so exactly one of the two reaches openValidationScreen.
     */
    private fun handleValidationResult(
        fallbackCodeState: () -> CodeStateOther,
        phoneMask: String,
        validationSid: String,
        authState: AuthState,
        signUpAllowed: Boolean,
        result: VkAuthValidatePhoneResult,
    ) {
        cancelDialogs?.invoke()
        var passkey: PasskeyValidationData? = null
        var validationParams: ValidatePhoneHelper.ValidationParams? = null
        // fallbackCodeState() is invoked on every result, even when the mapper ends up returning a
        // state taken from the result.
        when (val codeState = ValidationCodeStateMapper.fromValidatePhoneResult(result, fallbackCodeState())) {
            is CodeStateOther.PasskeyState -> passkey = PasskeyValidationData(
                phoneMask,
                validationSid,
                PasskeyAlternative.fromPasskeyData(codeState.passkeyData),
                PasskeyWebAuthScreen.fromPasskeyData(codeState.passkeyData),
                true,
            )
            else -> validationParams = ValidatePhoneHelper.ValidationParams(
                authState,
                phoneMask,
                validationSid,
                codeState,
                signUpAllowed,
                result.externalId ?: "",
            )
        }
        ValidatePhoneHelper.openValidationScreen(signUpRouter, passkey, validationParams)
    }

    private fun createErrorConsumer(
        authState: AuthState,
        phoneMask: String,
        validationSid: String,
        fallbackCodeState: () -> CodeStateOther,
        signUpAllowed: Boolean,
    ): ThrowingConsumer<Throwable> {
        return ThrowingConsumer { error ->
            handleValidationError(authState, phoneMask, validationSid, fallbackCodeState, signUpAllowed, error)
        }
    }

    /**
     * Only a VKApiExecutionException that AuthErrorUtils marks as validation-blocked leads to the
     * fallback screen, with a freshly built fallback state. Every other error, including non-API
     * ones, goes to showVkError and leaves dialogs open.
     */
    private fun handleValidationError(
        authState: AuthState,
        phoneMask: String,
        validationSid: String,
        fallbackCodeState: () -> CodeStateOther,
        signUpAllowed: Boolean,
        error: Throwable,
    ) {
        if (error is VKApiExecutionException && AuthErrorUtils.isValidationBlocked(error)) {
            cancelDialogs?.invoke()
            signUpRouter.openFallbackCodeValidation(
                authState,
                phoneMask,
                validationSid,
                fallbackCodeState(),
                signUpAllowed,
            )
        } else {
            showVkError?.invoke(ErrorInfoFormatter.format(context, error))
        }
    }

    companion object
}
