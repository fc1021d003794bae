/*
 * Sends a phone-validation request through the superapp API and passes its outcome to the auth and
 * sign-up routers. validatePhone builds the request from a ValidationInfo and attaches a
 * ValidationCallback's hooks to the returned stream, so those hooks run only once a caller
 * subscribes. Each routing helper picks one screen from several optional payloads, checked in a
 * fixed priority order, and only logs an error when every payload is null. The nested classes
 * carry the arguments for these calls.
 */
package com.vk.auth

import android.content.Context
import android.util.Log
import auth.oauth.AuthState
import auth.verification.otp.CodeStateOther
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthNavigator
import com.vk.auth.main.SignUpRouter
import com.vk.auth.main.SignUpStrategy
import com.vk.auth.passkey.PasskeyInfo
import com.vk.auth.screendata.AuthScreenData
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.validation.PhoneValidationCallback
import com.vk.auth.validation.PhoneValidationSessionBase
import com.vk.auth.validation.ValidationFlowRouter
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.registration.funnels.logObservableErrors
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import com.vk.superapp.bridges.SuperappBridgeHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

object ValidatePhoneHelper {

    /**
     * Each emitted result first updates the registration funnel's sid and only then reaches
     * onValidatePhoneSuccess. Errors pass through logObservableErrors before onValidatePhoneError
     * sees them. doFinally runs after completion, error or disposal, so it is the place to undo
     * anything set up in onSubscribe. With the default ValidationCallback every hook does nothing.
     */
    fun validatePhone(info: ValidationInfo, callback: ValidationCallback = ValidationCallback()): Observable<VkAuthValidatePhoneResult> = SuperappBridgeHelper.superappApi.auth
        .validatePhone(
            sid = info.sid,
            phone = info.phone,
            voice = info.voice,
            libverifySupport = info.libverifySupport,
            forceRemoveAccessToken = info.forceRemoveAccessToken,
            disablePartial = info.disablePartial,
            allowPush = info.allowPush,
            allowEmail = info.allowEmail,
            allowPasskey = info.allowPasskey
        )
        .doOnNext { result ->
            // Passes the validation sid on to the registration funnel
            RegistrationFunnelsTracker.updateSid(result.sid)
        }
        .logObservableErrors()
        .doOnNext(callback.onValidatePhoneSuccess)
        .doOnError(callback.onValidatePhoneError)
        .doOnSubscribe(callback.onSubscribe)
        .doFinally(callback.doFinally)

    fun createLibverifyScreenData(
        appContext: Context,
        phone: String,
        response: VkAuthValidatePhoneResult,
        autoLogin: Boolean = false,
        useFlowWithoutPassword: Boolean = false,
        availableLoginByPassword: Boolean = false
    ): LibverifyScreenData = LibverifyScreenData.create(
        appContext = appContext,
        phone = phone,
        response = response,
        autoLogin = autoLogin,
        useFlowWithoutPassword = useFlowWithoutPassword,
        availableLoginByPassword = availableLoginByPassword
    )

    /**
     * A null, empty or whitespace-only phone returns false before the settings are read; for
     * example, "  " yields false even when libverify is enabled.
     */
    fun isLibverifySupported(phone: String?): Boolean = !phone.isNullOrBlank() && AuthLibBridge.settings().libverifySettings().isEnabled()

    fun routeValidatePhoneInfo(router: PhoneValidationCallback, data: VkValidatePhoneRouterInfo) = router.onValidatePhone(data)

    fun routeValidationRequest(router: ValidationFlowRouter, data: PhoneValidationSessionBase, reuseActivity: Boolean = false) = router.startValidation(data, reuseActivity)

    /**
     * Only the first non-null payload is used, in the order passkey, base check, libverify, OTP
     * entry. For example, passing both passkeyInfo and serviceValidationOTPConfirm opens only the
     * passkey screen. When all four are null, no screen opens and only an error is logged.
     */
    fun routePayload(
        router: AuthNavigator,
        passkeyInfo: PasskeyInfo? = null,
        openBaseCheck: OpenBaseCheckInfo? = null,
        libverifyScreenDataAuth: LibverifyScreenData.LibverifyAuthData? = null,
        serviceValidationOTPConfirm: OtpConfirmInfo? = null
    ) {
        if (passkeyInfo != null) {
            router.openPasskey(passkeyInfo)
        } else if (openBaseCheck != null) {
            router.openBaseCheck(
                authState = openBaseCheck.authState,
                phoneMask = openBaseCheck.phoneMask,
                validationSid = openBaseCheck.validationSid,
                initialCodeState = openBaseCheck.initialCodeState,
                useLoginInRestore = openBaseCheck.useLoginInRestore
            )
        } else if (libverifyScreenDataAuth != null) {
            router.openLibverifyScreen(libverifyScreenDataAuth)
        } else if (serviceValidationOTPConfirm != null) {
            // The authPhone argument may be null here, because OtpConfirmInfo.phone is nullable,
            // while the masked phone and the sid are always non-null.
            router.openEnterCode(
                authPhone = serviceValidationOTPConfirm.phone,
                maskedPhone = serviceValidationOTPConfirm.maskedPhone,
                validationSid = serviceValidationOTPConfirm.sid,
                isAuth = serviceValidationOTPConfirm.isAuth,
                initialState = serviceValidationOTPConfirm.initialCodeState,
                isFromDialog = serviceValidationOTPConfirm.isFromDialog
            )
        } else {
            Log.e(ValidatePhoneHelper::class.simpleName, "payload is null")
        }
    }

    /**
     * Follows the same first-non-null rule as routePayload, in the order libverify confirmation,
     * verification screen, validate-phone screen. When none is given, it only logs an error.
     */
    fun routeSignUpPayload(
        router: SignUpRouter,
        libverifyConfirmNumberData: LibverifyScreenData? = null,
        verificationScreenData: AuthScreenData? = null,
        vkValidatePhoneRouterInfo: VkValidatePhoneRouterInfo? = null
    ) {
        if (libverifyConfirmNumberData != null) {
            router.openLibverifyConfirmation(libverifyConfirmNumberData)
        } else if (verificationScreenData != null) {
            router.openVerificationScreen(verificationScreenData)
        } else if (vkValidatePhoneRouterInfo != null) {
            router.openValidatePhoneScreen(vkValidatePhoneRouterInfo)
        } else {
            Log.e(ValidatePhoneHelper::class.simpleName, "payload is null")
        }
    }

    /**
     * Unpacks CountryPhoneData into the strategy's callback, and the country passed on may be
     * null.
     */
    fun routeCountryPhone(router: SignUpStrategy, data: CountryPhoneData) = router.onPhoneValidated(
        country = data.country,
        phone = data.phone,
        validationResult = data.vkAuthValidatePhoneResult
    )

    /**
     * The libverifySupport default is computed from the phone given in the same constructor call,
     * so a null or blank phone turns it off unless it is set explicitly. forceRemoveAccessToken is
     * the only flag that defaults to true.
     */
    data class ValidationInfo(
        val sid: String?,
        val phone: String?,
        val libverifySupport: Boolean = ValidatePhoneHelper.isLibverifySupported(phone),
        val allowPush: Boolean = false,
        val allowEmail: Boolean = false,
        val voice: Boolean = false,
        val forceRemoveAccessToken: Boolean = true,
        val disablePartial: Boolean = false,
        val allowPasskey: Boolean = false
    )

    /**
     * Each hook defaults to an empty lambda, so callers pass only the ones they need.
     * validatePhone wires them into the request stream.
     */
    class ValidationCallback(
        val onValidatePhoneSuccess: (VkAuthValidatePhoneResult) -> Unit = {},
        val onValidatePhoneError: (Throwable) -> Unit = {},
        val onSubscribe: (Disposable) -> Unit = {},
        val doFinally: () -> Unit = {}
    )

    /**
     * Holds the values that routePayload forwards to openBaseCheck.
     */
    class OpenBaseCheckInfo(
        val authState: AuthState,
        val phoneMask: String,
        val validationSid: String,
        val initialCodeState: CodeStateOther,
        val useLoginInRestore: Boolean,
        private val deviceName: String = ""
    )

    /**
     * Holds the values that routePayload forwards to openEnterCode, and isFromDialog is false
     * unless given.
     */
    class OtpConfirmInfo(
        val phone: String?,
        val maskedPhone: String,
        val sid: String,
        val isAuth: Boolean,
        val initialCodeState: CodeStateOther,
        val isFromDialog: Boolean = false
    )

    class CountryPhoneData(
        val country: Country?,
        val phone: String,
        val vkAuthValidatePhoneResult: VkAuthValidatePhoneResult
    )

}
