// Stand-in for the VK sign-in SDK's VkPhoneFormatUtils (not served): a phone number in international form,
// formatted by libphonenumber; null when the number can't be read.
package com.vk.auth.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

object VkPhoneFormatUtils {
    /** The phone formatted, or as given when it can't be read. */
    fun formatPhone(context: android.content.Context, phone: String): String = formatPhone(phone) ?: phone

    fun formatPhone(phone: String?): String? {
        val util = PhoneNumberUtil.getInstance()
        val digits = phone.orEmpty().filter { it.isDigit() }
        if (digits.isEmpty()) return null
        return try {
            util.format(util.parse("+$digits", null), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        } catch (e: NumberParseException) {
            null
        }
    }
}
