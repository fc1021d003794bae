/*
 * Holds the profile values shown on the entry screen, with a blank default.
 */
package com.vk.auth.entername

import android.net.Uri
import com.vk.superapp.core.api.models.VkGender
import com.vk.superapp.multiaccount.api.BirthDate

data class ProfileData(
    val firstName: String,
    val lastName: String,
    val birthday: BirthDate,
    val gender: VkGender,
    val avatarUri: Uri?
) {
    companion object {
        /**
         * The default has blank names, an empty birthday, an undefined gender and no avatar.
         */
        val EMPTY = ProfileData("", "", BirthDate.empty(), VkGender.UNDEFINED, null)
    }
}
