// Stand-in (stubs/): the VK sign-in SDK's profile of an account (not in the first commit), a Parcelable; types only.
package com.vk.superapp.api.dto.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class AuthProfileInfo : Parcelable
