// Stand-in for the VK sign-in SDK's request to extend a silent token (com.vk.silentauth.SilentAuthRequest),
// which no registry serves: the user, offer uuid and hash, locale and device id, sent as JSON.
package com.vk.silentauth

import com.vk.dto.common.id.UserId
import org.json.JSONObject

class SilentAuthRequest(
    val userId: UserId,
    val uuid: String,
    val hash: String,
    val locale: String,
    val deviceId: String,
) {
    fun serialize(): String = JSONObject()
        .put("user_id", userId.value)
        .put("uuid", uuid)
        .put("hash", hash)
        .put("locale", locale)
        .put("device_id", deviceId)
        .toString()
}
