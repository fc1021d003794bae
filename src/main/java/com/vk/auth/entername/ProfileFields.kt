/*
 * Groups profile values where the names and birthday may be absent, alongside a separate optional
 * full name.
 */
package com.vk.auth.entername

import android.net.Uri
import com.vk.superapp.core.api.models.VkGender
import com.vk.superapp.multiaccount.api.BirthDate

internal class ProfileFields(
    val fullName: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: VkGender,
    val avatarUri: Uri?,
    val birthday: BirthDate?
)
