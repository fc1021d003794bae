/*
 * Parses an auth_info object into AuthInfo and hands device_info and client_info to their own
 * parsers.
 */
package com.vk.superapp.api.dto.qr

import org.json.JSONObject

data class AuthInfo(
    val domain: String,
    val device: DeviceInfo,
    val clientInfo: ClientInfo?,
    val flowType: ModalAuthFlowType,
    val authId: String
) {
    companion object {
        fun parse(json: JSONObject): AuthInfo {
            val domain = json.optString("domain")
            val clientInfo = json.optJSONObject("client_info")?.let { ClientInfo.parse(it) }
            // device_info is required: if it is missing, the !! throws a NullPointerException.
            val device = DeviceInfo.parse(json.optJSONObject("device_info")!!)
            // A missing flow_type defaults to 0, which maps to QrAuthFlow.
            val modalAuthFlowType =
                ModalAuthFlowType.fromValue(json.optInt("flow_type", 0))
            val authId = json.optString("auth_id")
            return AuthInfo(domain, device, clientInfo, modalAuthFlowType, authId)
        }
    }
}
