// Stand-in for the VK sign-in SDK (not served, and no first-commit file holds it): the sign-in answers of
// AuthApi.
package com.vk.superapp.api.dto.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An answer of AuthApi.
 */
class VkAuthSignInResult

/**
 * An answer of AuthApi.
 */
@Parcelize
class VkAuthValidatePhoneResult : Parcelable
