/*
 * Turns taptic requests from web content into device vibrations and reports each outcome back
 * through the bridge. Each public handler parses its JSON payload and picks a VibrationUtils
 * pattern, then hands it to performVibration. Impact and notification requests look up their
 * string value in a private mapping function and fail with INVALID_PARAMS before any vibration
 * starts if the value is missing or unknown. Selection changes skip the lookup and always use the
 * Selection pattern.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.utils.VibrationUtils
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject

/** Handles haptic and notification feedback requests from web content. */
internal class JsVibrationDelegate(private val bridge: JsVkBrowserBridge) {

    /**
     * One VibrationUtils instance is created per delegate and reused for every request it handles.
     */
    private val vibrationUtils = VibrationUtils()

    /**
     * Handles [JsApiMethodType.TAPTIC_IMPACT_OCCURRED] request.
     * Expected parameters format: { "style": "light" | "medium" | "heavy", "disable_vibration_fallback": true | false }
     */
    fun handleHapticImpact(data: String) {
        val type = JsApiMethodType.TAPTIC_IMPACT_OCCURRED
        // Malformed JSON and a missing "style" key both become null through getOrNull, so they
        // fail the same way as an unknown style.
        val hapticStyle = runCatching {
            JSONObject(data).getString("style")
        }.getOrNull() ?: run {
            bridge.sendEventFailed(type, VkAppsErrors.Client.INVALID_PARAMS)
            return
        }

        // Styles are matched exactly, so a value such as "Light" maps to null and is rejected.
        val pattern = vibrationPatternByHapticStyle(hapticStyle)
        if (pattern == null) {
            bridge.sendEventFailed(type, VkAppsErrors.Client.INVALID_PARAMS)
            return
        }

        // The flag is read as a string and converted with toBoolean, so only text equal to "true"
        // (ignoring case) enables it. A missing key or bad JSON gives null, which becomes false.
        val disableFallback = runCatching {
            JSONObject(data).getString("disable_vibration_fallback")
        }.getOrNull().toBoolean()

        performVibration(type, pattern, disableFallback)
    }

    /**
     * Handles [JsApiMethodType.TAPTIC_NOTIFICATION_OCCURRED] request.
     * Expected parameters format: { "type": "success" | "warning" | "error", "disable_vibration_fallback": true | false }
     */
    fun handleNotification(data: String) {
        val type = JsApiMethodType.TAPTIC_NOTIFICATION_OCCURRED
        // As with "style", a payload without a readable "type" string fails with INVALID_PARAMS.
        val notificationType = runCatching {
            JSONObject(data).getString("type")
        }.getOrNull() ?: run {
            bridge.sendEventFailed(type, VkAppsErrors.Client.INVALID_PARAMS)
            return
        }

        val pattern = vibrationPatternByNotificationType(notificationType)
        if (pattern == null) {
            bridge.sendEventFailed(type, VkAppsErrors.Client.INVALID_PARAMS)
            return
        }

        // The fallback flag is read the same way as in handleHapticImpact: anything but the text
        // "true" means false.
        val disableFallback = runCatching {
            JSONObject(data).getString("disable_vibration_fallback")
        }.getOrNull().toBoolean()

        performVibration(type, pattern, disableFallback)
    }

    /**
     * Handles [JsApiMethodType.TAPTIC_SELECTION_CHANGED] request.
     * Expected parameters format: { "disable_vibration_fallback": true | false }
     */
    fun handleSelectionChanged(data: String) {
        val type = JsApiMethodType.TAPTIC_SELECTION_CHANGED
        // This request has no required field, so unparsable data still vibrates, with the fallback
        // flag left false.
        val disableFallback = runCatching {
            JSONObject(data).getString("disable_vibration_fallback")
        }.getOrNull().toBoolean()

        performVibration(type, VibrationUtils.VibrationPattern.Selection, disableFallback)
    }

    private fun vibrationPatternByHapticStyle(style: String): VibrationUtils.VibrationPattern? = when (style) {
        "light" -> VibrationUtils.VibrationPattern.Light
        "medium" -> VibrationUtils.VibrationPattern.Medium
        "heavy" -> VibrationUtils.VibrationPattern.Heavy
        else -> null
    }

    private fun vibrationPatternByNotificationType(status: String): VibrationUtils.VibrationPattern? = when (status) {
        "success" -> VibrationUtils.VibrationPattern.Success
        "warning" -> VibrationUtils.VibrationPattern.Warning
        "error" -> VibrationUtils.VibrationPattern.Error
        else -> null
    }

    private fun performVibration(
        type: JsApiMethodType,
        vibrationPattern: VibrationUtils.VibrationPattern,
        disableVibrationFallback: Boolean
    ) {
        // Without a context no vibration is attempted, and the request fails with UNKNOWN_ERROR.
        val context = bridge.context ?: run {
            bridge.sendEventFailed(type, VkAppsErrors.Client.UNKNOWN_ERROR)
            return
        }

        // A false result from vibrate is reported as UNSUPPORTED_PLATFORM rather than a generic
        // error.
        val status = vibrationUtils.vibrate(context, vibrationPattern, disableVibrationFallback)
        if (status) {
            bridge.sendEventSuccess(type, JsApiBridge.successResponse())
        } else {
            bridge.sendEventFailed(type, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
        }
    }
}
