/*
 * Parses connect settings from JSON: user_visible_auth is required and getString throws
 * JSONException when it is absent, while edu_auth_url goes through optString, so eduAuthUrl is
 * never null after fromJson even though its type allows null.
 */
package auth.models

import org.json.JSONException
import org.json.JSONObject

/**
 * Contains the external auth URL template and the edu auth URL
 */
data class ConnectRemoteConfig(
    val externalAuthUrlTemplate: String,
    private val eduAuthUrl: String?
) {
    companion object {
        @Throws(JSONException::class)
        fun fromJson(json: JSONObject): ConnectRemoteConfig {
            return ConnectRemoteConfig(
                externalAuthUrlTemplate = json.getString("user_visible_auth"),
                eduAuthUrl = json.optString("edu_auth_url")
            )
        }
    }

    override fun toString(): String =
        "VkConnectRemoteConfig(externalAuthUrlTemplate=$externalAuthUrlTemplate, eduAuthUrl=$eduAuthUrl)"
}
