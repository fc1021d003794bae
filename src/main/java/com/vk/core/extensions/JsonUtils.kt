/*
 * Reads optional values out of an org.json object: each reader checks that the key exists and is
 * not JSON null, so only a present value reaches the typed getter, which throws JSONException if
 * the value can't be converted.
 */
package com.vk.core.extensions

import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads optional values from JSON: a key that is absent or JSON null gives null (or the default).
 */
object JsonUtils {
    /**
     * has alone is not enough, because a key set to JSON null is present and would reach getLong.
     */
    @JvmStatic
    fun getLongOrNull(json: JSONObject, key: String): Long? =
        if (json.has(key) && !json.isNull(key)) json.getLong(key) else null

    @JvmStatic
    fun optLongOrNull(json: JSONObject, key: String): Long? = getLongOrNull(json, key)

    @JvmStatic
    fun optStringOrNull(json: JSONObject, key: String): String? =
        if (json.has(key) && !json.isNull(key)) json.getString(key) else null

    @JvmStatic
    fun optFloatOrNull(json: JSONObject, key: String): Float? =
        if (json.has(key) && !json.isNull(key)) json.getDouble(key).toFloat() else null

    @JvmStatic
    fun optBoolean(json: JSONObject, key: String, default: Boolean): Boolean =
        if (json.has(key) && !json.isNull(key)) json.getBoolean(key) else default

    @JvmStatic
    fun toStringList(array: JSONArray): List<String> = List(array.length()) { array.getString(it) }
}
