/*
 * Holds OAuth authorization parameters and flattens them into a string map for a request.
 * accessToken and secret are exposed as properties but never go into the map. Instances come only
 * from create, which fills the defaults and always passes a null webviewRefreshToken.
 */
package auth.oauth

import authconfig.DefaultValues

class OAuthRequest private constructor(
    val accessToken: String,
    val secret: String?,
    private val clientId: Long?,
    private val scope: String?,
    private val redirectUri: String?,
    private val sourceUrl: String?,
    private val display: String?,
    private val responseType: String?,
    private val groupId: Long?,
    private val revoke: Boolean,
    private val skipConsent: Boolean,
    private val webviewRefreshToken: String?
) {
    fun toMap(): Map<String, String> {
        // The capacity is only a sizing hint; at most ten keys are ever added.
        val map = HashMap<String, String>(11)
        // The put helpers skip null values, so absent parameters are left out instead of being
        // sent as "null".
        map.putLong("client_id", clientId)
        map.putString("scope", scope)
        map.putString("redirect_uri", redirectUri)
        map.putString("source_url", sourceUrl)
        map.putString("display", display)
        map.putString("response_type", responseType)
        // A single group id is sent under the plural key group_ids.
        map.putLong("group_ids", groupId)
        // A true flag becomes "1", and a false flag omits the key entirely.
        map.putFlag("revoke", revoke)
        map.putFlag("skip_consent", skipConsent)
        map.putString("webview_refresh_token", webviewRefreshToken)
        return map
    }

    private fun MutableMap<String, String>.putLong(key: String, value: Long?) {
        if (value != null) {
            put(key, value.toString())
        }
    }

    private fun MutableMap<String, String>.putString(key: String, value: String?) {
        if (value != null) {
            put(key, value)
        }
    }

    private fun MutableMap<String, String>.putFlag(key: String, value: Boolean) {
        if (value) {
            put(key, "1")
        }
    }

    companion object {
        /**
         * clientId and scope are non-null here, so client_id and scope are always in the map.
         * display defaults to "android" and responseType to "token".
         */
        fun create(
            accessToken: String,
            secret: String?,
            clientId: Long,
            scope: String,
            redirectUrl: String = DefaultValues.defaultRedirectUrl(),
            sourceUrl: String?,
            display: String = "android",
            responseType: String = "token",
            groupId: Long? = null,
            revoke: Boolean = false,
            skipConsent: Boolean = false
        ): OAuthRequest {
            // Passing null means webview_refresh_token never appears in the map of any instance.
            return OAuthRequest(accessToken, secret, clientId, scope, redirectUrl, sourceUrl, display, responseType, groupId, revoke, skipConsent, null)
        }
    }
}
