// Stand-in (stubs/): the VK sign-in SDK's meta info of a sign-up (not in the first commit), kept in the sign-up's
// data (SignUpDataHolder); types only, no file tells its fields.
package com.vk.auth.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class VkAuthMetaInfo : Parcelable {
    companion object {
        val EMPTY = VkAuthMetaInfo()
    }
}
