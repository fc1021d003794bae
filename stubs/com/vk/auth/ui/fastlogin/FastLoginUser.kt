// Stand-in (stubs/) for the VK sign-in SDK's FastLoginUser (not served): a user the fast-login view offers, its
// silent-auth offer and the host app's changes to it; the built fast-login state keeps and parcels it.
package com.vk.auth.ui.fastlogin

import android.os.Parcelable
import com.vk.auth.main.VkFastLoginModifiedUser
import com.vk.silentauth.SilentAuthInfo
import kotlinx.parcelize.Parcelize

@Parcelize
class FastLoginUser(val silentAuthInfo: SilentAuthInfo, val modifiedUser: VkFastLoginModifiedUser?) : Parcelable {
    val name: String
        get() = "${silentAuthInfo.firstName} ${silentAuthInfo.lastName}".trim()

    val phone: String?
        get() = silentAuthInfo.phone

    val avatar: String?
        get() = silentAuthInfo.avatarUrl
}
