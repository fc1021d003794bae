// Stand-in (stubs/): the VK sign-in SDK's data of the full-screen password page (not in the first commit), as its callers make it.
package com.vk.auth.fullscreenpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FullscreenPasswordData(val login: String, val isPhone: Boolean, val sid: String, val callbackSupported: Boolean) : Parcelable
