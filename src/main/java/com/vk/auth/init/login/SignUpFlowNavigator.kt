/*
 * Builds screen data from a phone-validation result and sends the sign-up flow to a verification
 * screen through ValidatePhoneHelper and the SignUpRouter. The three public methods are
 * independent of each other. Phone verification packs both libverify and phone screen data. The
 * login screen uses masked login data. The passkey path chooses its alternative from whether the
 * result has a fallback. Every path carries result.sid as the libverify value.
 */
package com.vk.auth.init.login

import android.content.Context
import com.vk.auth.ValidatePhoneHelper
import com.vk.auth.ValidatePhoneParams
import com.vk.auth.main.AuthModel
import com.vk.auth.main.PusherDataSource
import com.vk.auth.main.SignUpRouter
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.passkey.PasskeyAlternative
import com.vk.auth.passkey.PasskeyLoginParams
import com.vk.auth.passkey.web.PasskeyWebAuthScreen
import com.vk.auth.screendata.ScreenDataTypes
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

class SignUpFlowNavigator(
    private val context: Context,
    private val signUpModel: AuthModel,
    private val signUpRouter: SignUpRouter
) {

    /**
     * availableLoginByPassword defaults to false and is passed into both screen data objects built
     * below.
     */
    fun openPhoneVerification(
        phone: String,
        result: VkAuthValidatePhoneResult,
        availableLoginByPassword: Boolean = false
    ) {
        val libverifyScreenData = ValidatePhoneHelper.createLibverifyScreenData(
            context = context,
            phone = phone,
            result = result,
            canSkip = true,
            showTerms = true,
            availableLoginByPassword = availableLoginByPassword
        )
        // Phone screen data built with the same canSkip, showTerms and password flags as the
        // libverify data; phoneMask is the phone formatted in RUSSIAN_SPECIFIC mode.
        val phoneScreenData = ScreenDataTypes.PhoneScreenData(
            phone = phone,
            phoneMask = VkPhoneFormatUtils.formatPhone(
                context = context,
                phone = phone,
                mode = VkPhoneFormatUtils.PhoneFormatterMode.RUSSIAN_SPECIFIC
            ),
            libverify = result.sid,
            validatePhoneResult = result,
            canSkip = true,
            showTerms = true,
            availableLoginByPassword = availableLoginByPassword
        )
        // hasAnotherVerificationMethods is fixed to false on this path, and the pusher data source
        // marks silent auth as coming from the phone.
        val verifyPhoneScreenParams = ValidatePhoneParams(
            hasAnotherVerificationMethods = false,
            verificationScreenData = phoneScreenData,
            libverify = result.sid,
            libverifyScreenData = libverifyScreenData,
            pusherDataSource = PusherDataSource(
                silentAuthSource = SilentAuthSource.BY_PHONE
            )
        )
        ValidatePhoneHelper.openValidationScreen(
            signUpRouter = signUpRouter,
            verifyPhoneScreenParams = verifyPhoneScreenParams
        )
    }

    fun openLoginScreen(
        login: String,
        result: VkAuthValidatePhoneResult
    ) {
        // If formatPhoneMask returns null for the result's phoneMask, the raw login is shown
        // instead; hasAnotherVerificationMethods is true here, unlike the phone path.
        val loginScreenData = ScreenDataTypes.LoginScreenData(
            login = login,
            loginWithMask = VkPhoneFormatUtils.formatPhoneMask(result.phoneMask) ?: login,
            libverify = result.sid,
            hasAnotherVerificationMethods = true,
            needOpenLoginScreen = true
        )
        ValidatePhoneHelper.openValidationScreen(signUpRouter, loginScreenData = loginScreenData)
    }

    fun openPasskeyScreen(login: String, result: VkAuthValidatePhoneResult, isLoginPhone: Boolean) {
        // One flag drives both the passkey alternative and the web auth screen type; for example,
        // a null fallback gives from(true) for both.
        val withoutFallback = result.fallback == null
        ValidatePhoneHelper.openPasskeyCheck(
            signUpRouter = signUpRouter,
            passkeyLoginParams = PasskeyLoginParams(
                login = login,
                libverify = result.sid,
                alternative = PasskeyAlternative.from(withoutFallback),
                checkPasskeyScreenType = PasskeyWebAuthScreen.from(withoutFallback),
                isLoginPhone = isLoginPhone,
            )
        )
    }
}
