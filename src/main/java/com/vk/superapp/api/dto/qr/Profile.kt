/*
 * Parses a profile JSON object into Profile.
 */
package com.vk.superapp.api.dto.qr

import com.vk.core.extensions.JsonUtils
import org.json.JSONObject

data class Profile(
    val userFirstName: String?,
    val userLastName: String?,
    val phone: String?,
    val userAvatarUrl: String?
)  {
    companion object {
        /**
         * The names use optString, so an absent key gives an empty string. The avatar prefers
         * photo_200 and falls back to photo_50 when the helper returns null.
         */
        fun parse(json: JSONObject): Profile {
            return Profile(
                userFirstName = json.optString("first_name"),
                userLastName = json.optString("last_name"),
                phone = JsonUtils.optStringOrNull(json, "phone"),
                userAvatarUrl = JsonUtils.optStringOrNull(json, "photo_200") ?: json.optString("photo_50")
            )
        }
    }
}
