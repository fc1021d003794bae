/*
 * Parses a device_info object into DeviceInfo. Every field goes through optString, so an absent
 * key yields an empty string instead of an exception.
 */
package com.vk.superapp.api.dto.qr

import org.json.JSONObject

data class DeviceInfo(
    val deviceName: String,
    val deviceIp: String,
    val deviceLocation: String,
    val deviceLocationMapUrl: String,
    val browserName: String
) {
    companion object {
        fun parse(json: JSONObject): DeviceInfo {
            val deviceName = json.optString("name")
            val deviceIp = json.optString("ip")
            val deviceLocation = json.optString("location")
            val deviceLocationMapUrl = json.optString("location_map")
            val browserName = json.optString("browser_name")
            // The arguments are positional and must follow the constructor order: name, ip,
            // location, map, browser.
            return DeviceInfo(
                deviceName, deviceIp, deviceLocation, deviceLocationMapUrl, browserName
            )
        }
    }
}
