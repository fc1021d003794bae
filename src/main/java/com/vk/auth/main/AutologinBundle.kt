/*
 * Bundle keys and readers for an autologin id and start time; a missing start time reads as 0.
 */
package com.vk.auth.main

import android.os.Bundle

const val AUTOLOGIN_ID = "autologin_id"

internal fun Bundle.getAutologinId(): String? {
    return getString(AUTOLOGIN_ID)
}

const val AUTOLOGIN_START_TIME = "autologin_start_time"

internal fun Bundle.getAutologinStartTime(): Long {
    return getLong(AUTOLOGIN_START_TIME)
}
