// Stand-in for the VK sign-in SDK (not served, and no first-commit file holds it): the sign-in answers of
// AuthApi.
package com.vk.superapp.api.dto.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.vk.superapp.core.api.models.SignUpField
import com.vk.superapp.core.api.models.SignUpIncompleteFieldsModel
import sd.SignUpLimit

/**
 * An answer of AuthApi: the session's sid (a confirmed code's), and the sign-up's limit when the answer holds one; a
 * confirmed code's answer (the SDK's VkAuthConfirmResponse) also the account it found, the sign-up's fields and config,
 * and what may follow, in the order that EcosystemOtpConverter gives them.
 */
class VkAuthSignInResult(
    val sid: String = "",
    val profile: VkAuthProfileInfo? = null,
    val passwordScreen: PasswordScreen = PasswordScreen.SHOW,
    val requiredFields: List<SignUpField> = emptyList(),
    val signUpDataSource: String = "",
    val signUpConfig: SignUpIncompleteFieldsModel? = null,
    val authResult: SignUpLimit? = null,
    val isLoginAllowed: Boolean = false,
    val blockedUntilTime: Long? = null,
    val nextStep: NextStep? = null,
    val passwordInfo: String? = null,
    val isRegistration: Boolean = false,
) {
    val withoutPassword: Boolean get() = passwordScreen == PasswordScreen.HIDE
}

/**
 * An answer of AuthApi: the validation's sid, which the funnel's later events carry, and the device that the code went
 * to, when the server names one.
 */
@Parcelize
class VkAuthValidatePhoneResult(val sid: String = "", val deviceName: String? = null) : Parcelable

/** The next step that a confirmed code's answer names (PhoneConfirmedStrategy: one handler each). */
enum class NextStep {
    AUTH, REGISTRATION, SHOW_WITHOUT_PASSWORD, SHOW_WITH_PASSWORD, PASSWORD;

    companion object {
        /** The step by its name in the answer, or null. */
        fun a(value: String?): NextStep? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}

/** Whether the password screen follows a confirmed code. */
enum class PasswordScreen { SHOW, HIDE }

/** The account that a confirmed code found, as the one-time code check names it. */
@Parcelize
class VkAuthProfileInfo(
    val validationSid: String?,
    val validationType: String?,
    val hasProfile: Boolean,
    val authToken: String?,
    val authId: String,
    val isPartial: Boolean,
    val isNewUser: Boolean,
    val canContinueSignUp: Boolean = false,
) : AuthProfileInfo()
