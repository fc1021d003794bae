// Stand-in for the VK sign-in SDK (not served, and no first-commit file holds it): the sign-in answers of
// AuthApi.
package com.vk.superapp.api.dto.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sd.SignUpLimit

/**
 * An answer of AuthApi: the session's sid (a confirmed code's), and the sign-up's limit when the answer holds one.
 */
class VkAuthSignInResult(val sid: String = "", val authResult: SignUpLimit? = null)

/**
 * An answer of AuthApi: the validation's sid, which the funnel's later events carry, and the device that the code went
 * to, when the server names one.
 */
@Parcelize
class VkAuthValidatePhoneResult(val sid: String = "", val deviceName: String? = null) : Parcelable