// Stand-in (stubs/): the VK sign-in library's data of its Libverify screen (not in the first commit), carried as a Parcelable;
// its kinds (sign-in, the method selector) carry nothing here.
package com.vk.auth.screendata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

abstract class LibverifyScreenData : Parcelable {
    @Parcelize
    class LibverifyAuthData : LibverifyScreenData()

    @Parcelize
    class MethodSelectorAuth : LibverifyScreenData()
}
