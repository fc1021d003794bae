/*
 * Represents a phone number as a Country plus the digits after its code, and can be written to and
 * read from a Serializer stream. fullPhone is recomputed on every read, so changes to the mutable
 * phoneWithoutCode show up in it.
 */
package com.vk.auth.utils

import com.vk.auth.enterphone.choosecountry.Country
import com.vk.core.serialize.Serializer

data class VkAuthPhone(
    val country: Country,
    var phoneWithoutCode: String
) : Serializer.StreamParcelableAdapter() {

    val fullPhone: String get() = formatPhone(country, phoneWithoutCode)

    /**
     * The field order here must match createFromSerializer: country first, then the phone string.
     */
    override fun serializeTo(s: Serializer) {
        s.writeParcelable(country)
        s.writeString(phoneWithoutCode)
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<VkAuthPhone> = object : Serializer.Creator<VkAuthPhone> {
            override fun createFromSerializer(s: Serializer): VkAuthPhone {
                // A missing country or phone in the stream throws an exception instead of
                // producing a partial object.
                val country = s.readParcelable<Country>(Country::class.java.classLoader)!!
                val phoneWithoutCode = s.readString()!!
                return VkAuthPhone(country, phoneWithoutCode)
            }

            override fun newArray(size: Int): Array<VkAuthPhone?> = arrayOfNulls(size)
        }

        fun formatCountryCode(country: Country): String {
            // Example: a phoneCode of 7 with a phoneWithoutCode of "9001234567" gives
            // "+79001234567" through formatPhone.
            return "+${country.phoneCode}"
        }

        fun formatPhone(country: Country, phoneWithoutCode: String): String {
            return formatCountryCode(country) + phoneWithoutCode
        }
    }

}
