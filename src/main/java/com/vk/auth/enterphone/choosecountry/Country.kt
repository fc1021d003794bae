package com.vk.auth.enterphone.choosecountry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A country that a phone number can be entered for: [phoneCode] is the calling code without "+" (7, 375),
 * [isoCode] the two-letter code (RU, BY).
 */
@Parcelize
data class Country(
    val id: Int,
    val phoneCode: String,
    val isoCode: String,
    val name: String
) : Parcelable {
    /** The calling code, as the phone field's prefix shows it. */
    val code: String get() = "+$phoneCode"
}
