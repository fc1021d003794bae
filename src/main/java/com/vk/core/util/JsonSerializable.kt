package com.vk.core.util

import org.json.JSONObject

/** A value that writes itself as a JSON object (birth dates and accounts of the multi-account store). */
interface JsonSerializable {
    fun toJson(): JSONObject
}
