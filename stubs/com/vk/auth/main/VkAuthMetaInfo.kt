// Stand-in (stubs/): the VK sign-in SDK's meta info of a sign-up (not in the first commit), kept in the sign-up's
// data (SignUpDataHolder): the way the user signs in (SignUpStrategy sets it for a sign-up).
package com.vk.auth.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VkAuthMetaInfo(val silentAuthSource: SilentAuthSource? = null) : Parcelable {
    companion object {
        val EMPTY = VkAuthMetaInfo()
    }
}
