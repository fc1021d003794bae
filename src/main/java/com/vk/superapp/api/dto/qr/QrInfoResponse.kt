/*
 * Top-level parse of a QR info response. profile and auth_info are parsed only when they are
 * present as objects; otherwise they are left null.
 */
package com.vk.superapp.api.dto.qr

import org.json.JSONObject

data class QrInfoResponse(
    val profile: Profile?,
    val authClientInfo: AuthInfo?,
    val status: Int?
) {
    companion object {
        fun parse(json: JSONObject): QrInfoResponse {
            // status uses optInt, so an absent value becomes 0, not null.
            return QrInfoResponse(
                profile = json.optJSONObject("profile")?.let { Profile.parse(it) },
                authClientInfo = json.optJSONObject("auth_info")?.let { AuthInfo.parse(it) },
                status = json.optInt("status")
            )
        }
    }
}
