/*
 * Declares every navigation call the auth flow can make, one method per screen, each taking the
 * data that screen needs, plus the FragmentActivity the screens are shown in. Implementations
 * decide how each screen is built and shown. Several parameters have defaults, so callers can pass
 * only what differs from the usual case.
 */
package com.vk.auth.main

import androidx.fragment.app.FragmentActivity
import app.authscreen.MultiAccountData
import com.vk.auth.fullscreenpassword.FullscreenPasswordData
import com.vk.auth.passkey.PasskeyInfo
import com.vk.auth.screendata.AuthScreenData
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.screendata.VkEmailRequiredData
import com.vk.auth.signupagreement.SignUpAgreementInfo
import com.vk.auth.utils.VkPassportPage
import com.vk.auth.validation.fullscreen.helper.PhoneValidationPendingEvent
import com.vk.auth.validation.internal.InternalValidationData
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodState
import com.vk.superapp.core.api.models.BanInfo
import event.AuthEvent
import auth.models.AuthCredentials
import auth.oauth.AuthState
import auth.verification.otp.PusherStore as CodeStateOther

internal interface AuthNavigator {
    val activity: FragmentActivity

    fun openAuthRedirect(
        authState: AuthState,
        redirectUrl: String
    )

    /**
     * validationSid is nullable here, unlike in openBaseCheck and openEnterCode, so
     * implementations must handle a missing sid.
     */
    fun openAuthValidation(
        authState: AuthState,
        validationSid: String?
    )

    /**
     * initialCodeState uses the CodeStateOther alias for the imported PusherStore, and deviceName
     * defaults to an empty string when the caller has none.
     */
    fun openBaseCheck(
        authState: AuthState,
        phoneMask: String,
        validationSid: String,
        initialCodeState: CodeStateOther,
        useLoginInRestore: Boolean,
        deviceName: String = ""
    )

    fun openEmailRequired(emailRequiredData: VkEmailRequiredData)
    /**
     * phone may be null while phoneMask is always required, so a screen can show the masked number
     * without knowing the full one.
     */
    fun openEnterCode(
        phone: String?,
        phoneMask: String,
        validationSid: String,
        isAuth: Boolean,
        initialCodeState: CodeStateOther,
        isFromDialog: Boolean
    )

    /**
     * showBackButton is derived from isRoot unless given: openEnterLogin(isRoot = true) hides it,
     * openEnterLogin(isRoot = false) shows it.
     */
    fun openEnterLogin(
        isRoot: Boolean,
        showBackButton: Boolean = !isRoot,
        isMultiAccountLogin: Boolean = false
    )

    /**
     * login defaults to an empty string when no login is known yet.
     */
    fun openEnterLoginPassword(withCloseButton: Boolean, login: String = "")
    fun openErrorScreen(code: Int)
    fun openFullscreenPassword(data: FullscreenPasswordData, keepLastFragment: Boolean = true)
    fun openLibverifyScreen(data: LibverifyScreenData.LibverifyAuthData)
    fun openMainScreen()
    fun openMethodSelector(data: LibverifyScreenData.MethodSelectorAuth)
    fun openMultiAccountLogin(multiAccountData: MultiAccountData)
    fun openPasskey(data: PasskeyInfo)
    fun openPasswordScreen(data: FullscreenPasswordData)
    fun openPassportLogin(accessToken: String?, authCredentials: AuthCredentials?)
    /**
     * Takes the same nullable token and credentials as openPassportLogin, plus the page to open.
     */
    fun openPassportPage(
        accessToken: String?,
        authCredentials: AuthCredentials?,
        page: VkPassportPage
    )

    fun openPhoneValidationInfo(info: InternalValidationData)
    fun openPhoneValidationPending(eventData: PhoneValidationPendingEvent)
    /**
     * VkClientAuthRouter.createRestoreScreen reads the URL, login and sid from this event.
     */
    fun openRestore(restoreReason: AuthEvent)
    fun openSidVerification(sid: String, isAuth: Boolean)
    fun openSignUpAgreement(info: SignUpAgreementInfo)
    /**
     * The reason object supplies the support URL through getUri, as
     * VkClientAuthRouter.createSupportScreen shows.
     */
    fun openSupport(supportReason: AuthRouter)
    fun openBanned(banInfo: BanInfo)
    fun openCodeVerification(phoneMask: String, sid: String)
    fun openVerificationMethodSelector(
        verificationScreenData: AuthScreenData,
        verificationMethodState: VerificationMethodState
    )
}
