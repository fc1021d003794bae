/*
 * Account extras hold no fields, so serializing one always yields an empty JSON object.
 */
package com.vk.superapp.multiaccount.api

import com.vk.core.util.JsonSerializable
import org.json.JSONObject

class AccountExtras : JsonSerializable {
    override fun toJson(): JSONObject = JSONObject()
}
