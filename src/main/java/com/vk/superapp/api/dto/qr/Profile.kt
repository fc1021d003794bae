package com.vk.superapp.api.dto.qr

import com.vk.core.extensions.optNullableString
import org.json.JSONObject

data class Profile(
    val userFirstName: String?,
    val userLastName: String?,
    val phone: String?,
    val userAvatarUrl: String?
)  {
    companion object {
        fun parse(json: JSONObject): Profile {
            return Profile(
                userFirstName = json.optString("first_name"),
                userLastName = json.optString("last_name"),
                phone = optNullableString(json, "phone"),
                userAvatarUrl = optNullableString(json, "photo_200") ?: json.optString("photo_50")
            )
        }
    }
}
