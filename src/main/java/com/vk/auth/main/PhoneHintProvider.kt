/*
 * Contract for requesting a phone hint and reading the chosen number from a result Intent.
 */
package com.vk.auth.main

import android.content.Intent

interface PhoneHintProvider {

    fun parsePhoneHint(data: Intent): String?

    fun requestPhoneHint(requestCode: Int, phoneSelectListener: (String) -> Unit)

}
