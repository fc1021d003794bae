// Stand-in (stubs/): the VK sign-in library's data of its Libverify screen (not in the first commit), carried as a Parcelable;
// its kinds (sign-in, the method selector) carry nothing here.
package com.vk.auth.screendata

import android.content.Context
import android.os.Parcelable
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import kotlinx.parcelize.Parcelize

abstract class LibverifyScreenData : Parcelable {
    companion object {
        /** The Libverify screen for a validated phone: none, as the validation's answer here names no Libverify session. */
        fun fromValidatePhoneResult(
            context: Context, phone: String, result: VkAuthValidatePhoneResult, useFlowWithoutPassword: Boolean,
        ): LibverifyScreenData? = null
    }

    @Parcelize
    class LibverifyAuthData : LibverifyScreenData()

    @Parcelize
    class MethodSelectorAuth : LibverifyScreenData()
}
