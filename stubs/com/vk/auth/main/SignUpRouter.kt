// Stand-in for the VK sign-in SDK's SignUpRouter (not served): the sign-up screens that ask for data (each with the
// fields it asks for), the phone screen (for a session's sid, if any) and support. The screens that no file holds
// (name, password, existing profile, phone and Libverify checks) open nothing by default.
package com.vk.auth.main

import app.authscreen.EnterProfileScreenData
import app.authscreen.VkExistingProfileScreenData
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.auth.fullscreenpassword.FullscreenPasswordData
import com.vk.auth.screendata.AuthScreenData
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.signupagreement.SignUpAgreementInfo
import com.vk.superapp.api.dto.auth.VkAuthProfileInfo
import com.vk.superapp.core.api.models.SignUpField
import passwordscreen.PasswordScreenParams

interface SignUpRouter {
    enum class DataScreen(val fields: List<SignUpField>) {
        PHONE(emptyList()),
        NAME(listOf(SignUpField.NAME, SignUpField.FIRST_LAST_NAME, SignUpField.GENDER, SignUpField.BIRTHDAY, SignUpField.AVATAR)),
        PASSWORD(listOf(SignUpField.PASSWORD)),
        AGREEMENT(emptyList()),
    }

    fun openEnterPhone(sid: String? = null, preFillCountry: Country? = null, preFillPhoneWithoutCode: String? = null, metaInfo: AuthMetaInfo? = null)

    fun openSupport(supportReason: AuthRouter)

    fun openAgreement(agreement: SignUpAgreementInfo) {}

    fun tryOAuthLogin(askPassword: Boolean, sid: String): Boolean

    fun openEnterLoginPassword(withCloseButton: Boolean) {}

    fun openExistingProfileWithPhone(profile: VkAuthProfileInfo, phone: String, signUpSource: String) {}

    fun openExistingProfileLogin(sid: String, verificationScreenData: AuthScreenData) {}

    fun openEnterPassword(agreementChecked: Boolean) {}

    fun openLibverify(data: LibverifyScreenData) {}

    fun openPhoneValidation(data: AuthScreenData.PhoneAuthData) {}

    fun openPasswordScreen(params: PasswordScreenParams) {}

    fun openFullscreenPassword(data: FullscreenPasswordData) {}

    fun openEnterName(data: EnterProfileScreenData) {}

    fun openExistingProfile(data: VkExistingProfileScreenData) {}
}
