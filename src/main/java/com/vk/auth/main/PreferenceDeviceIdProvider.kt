/*
 * Stores the device id in the app's default SharedPreferences under one fixed key, and reads it
 * back from there on every get.
 */
package com.vk.auth.main

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.vk.core.deviceid.core.DeviceIdProvider

class PreferenceDeviceIdProvider(private val context: Context) : DeviceIdProvider {
    private fun getDefaultPreferences(context: Context): SharedPreferences {
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences
    }

    override var deviceId: String
        get() {
            val storedId = getDefaultPreferences(context).getString("__vk_device_id__", "")
            // A missing key returns the empty-string default, and the elvis guards the platform
            // type, so the getter never returns null.
            return storedId ?: ""
        }
        set(value) {
            // apply() writes to disk in the background, but later reads through the same
            // preferences see the new value at once.
            getDefaultPreferences(context).edit().putString("__vk_device_id__", value).apply()
        }
}
