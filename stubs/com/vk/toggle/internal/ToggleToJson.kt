// Stand-in (stubs/): VK's toggle JSON form (com.vk.toggle.internal.ToggleToJson), not served: {"key", "enable", "value"}.
package com.vk.toggle.internal

import app.toggles.ToggleRegistry.Toggle
import org.json.JSONException
import org.json.JSONObject

/**
 * fromJson reads a missing "enable" as false and a missing "value" as null.
 */
object ToggleToJson {
    fun isJson(value: String): Boolean = try {
        JSONObject(value)
        true
    } catch (e: JSONException) {
        false
    }

    fun fromJson(key: String, value: String): Toggle {
        val json = JSONObject(value)
        return Toggle(key, json.optBoolean("enable"), if (json.has("value")) json.getString("value") else null)
    }

    fun toJsonObject(toggle: Toggle): JSONObject =
        JSONObject().put("key", toggle.key).put("enable", toggle.isEnable).putOpt("value", toggle.value)
}
