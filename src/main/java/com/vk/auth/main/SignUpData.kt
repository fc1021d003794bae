/*
 * Holds sign-up fields (phone, gender, birthday and avatar URI) and writes them to and reads them
 * back from a Serializer stream in one fixed order.
 */
package com.vk.auth.main

import android.net.Uri
import com.vk.core.serialize.Serializer
import com.vk.superapp.core.api.models.VkGender
import com.vk.superapp.multiaccount.api.BirthDate
import java.util.Locale

data class SignUpData(
    val phone: String?,
    private val gender: VkGender,
    private val birthday: BirthDate?,
    private val avatarUri: Uri?,
) : Serializer.StreamParcelableAdapter() {

    /**
     * The write order must match createFromSerializer's read order: phone, gender value string,
     * birthday, avatar; changing one side misaligns every later field.
     */
    override fun serializeTo(s: Serializer) {
        s.writeString(phone)
        s.writeString(gender.value)
        s.writeParcelable(birthday)
        s.writeParcelable(avatarUri)
    }

    companion object {
        @JvmField
        val CREATOR = object : Serializer.Creator<SignUpData> {
            override fun createFromSerializer(s: Serializer): SignUpData {
                val phone = s.readString()
                val genderValue = s.readString()
                // Unknown or missing values fall back to UNDEFINED
                val gender = genderValue?.let {
                    try {
                        // Uppercasing with Locale.US keeps the enum lookup independent of the
                        // device locale; a value string "undefined" is looked up as UNDEFINED, and
                        // any string with no matching constant throws and is caught.
                        VkGender.valueOf(it.uppercase(Locale.US))
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } ?: VkGender.UNDEFINED
                val birthday = s.readParcelable<BirthDate>(BirthDate::class.java.classLoader)
                val avatarUri = s.readParcelable<Uri>(Uri::class.java.classLoader)
                return SignUpData(phone, gender, birthday, avatarUri)
            }

            override fun newArray(size: Int) = arrayOfNulls<SignUpData?>(size)
        }
    }
}
