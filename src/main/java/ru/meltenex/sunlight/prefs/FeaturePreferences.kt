package ru.meltenex.sunlight.prefs

import android.content.Context

/** The device's own id and the hints already shown on this device. */
class FeaturePreferences(context: Context) : BasePreferences("feature_preferences", context) {

    fun getStoredDeviceId(): String = getString(DEVICE_ID, null) ?: ""

    fun saveDeviceId(deviceId: String) = putString(DEVICE_ID, deviceId)

    fun isBackToSunlightHintShown(): Boolean = getBoolean(BACK_TO_SUNLIGHT_HINT, false)

    fun setBackToSunlightHintShown(shown: Boolean) = putBoolean(BACK_TO_SUNLIGHT_HINT, shown)

    private companion object {
        const val DEVICE_ID = "device_id"
        const val BACK_TO_SUNLIGHT_HINT = "back_to_sunlight_hint_shown"
    }
}
