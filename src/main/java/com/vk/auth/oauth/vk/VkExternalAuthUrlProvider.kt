/*
 * Builds the authorization Uri for the external OAuth flow of one app. It combines a URL template
 * from the remote connect config of that app with a token whose form depends on the auth source.
 * Configs are cached per appId after a successful fetch. A UUID source uses an empty token, and a
 * SID source trades its sid for a superapp token. The combined result is observed on the main
 * thread.
 */
package com.vk.auth.oauth.vk

import android.net.Uri
import android.util.Base64
import auth.models.ConnectRemoteConfig
import auth.models.ContinuationForServiceResponse
import com.vk.superapp.bridges.SuperappBridgeHelper
import org.json.JSONObject
import reactive.ApiCall
import schedulers.UiSchedulers
import java.util.concurrent.ConcurrentHashMap

internal class VkExternalAuthUrlProvider {

    /**
     * Filled only by getRemoteConnection after a successful fetch and never cleared here, so later
     * calls for the same appId reuse the stored config.
     */
    private val connections = ConcurrentHashMap<Int, ConnectRemoteConfig>()

    /**
     * codeChallenge and state are only applied when both are non-null; either one alone is ignored
     * by buildAuthUri.
     */
    sealed class AuthSource(val appId: Int, val uuid: String, val redirectUrl: String, val codeChallenge: String?, val state: String?) {
        class UuidAuthSource(appId: Int, uuid: String, redirectUrl: String, codeChallenge: String?, state: String?) : AuthSource(appId, uuid, redirectUrl, codeChallenge, state)
        class SidAuthSource(
            val sid: String,
            appId: Int,
            uuid: String,
            redirectUrl: String,
            codeChallenge: String?,
            state: String?
        ) : AuthSource(appId, uuid, redirectUrl, codeChallenge, state)
    }

    fun getAuthUri(source: AuthSource): ApiCall<Uri> {
        // The UUID variant makes no network call and yields an empty superappToken; the SID
        // variant sends the sid as accessToken with interpretTokenAsSid set, so the API treats it
        // as a session id.
        val tokenCall = when (source) {
            is AuthSource.UuidAuthSource -> ApiCall.just(EMPTY_TOKEN)
            is AuthSource.SidAuthSource -> SuperappBridgeHelper.superappApi.getAuth().getContinuationForService(source.appId, code = null, name = null, accessToken = source.sid, interpretTokenAsSid = true)
        }
        // Both calls must produce a value before buildAuthUri runs; the config supplies the
        // template and the token call supplies the superapp token.
        return ApiCall.zip(getRemoteConnection(source.appId), tokenCall) { config, token ->
            buildAuthUri(config.externalAuthUrlTemplate, token.superappToken, source)
        }.observeOn(UiSchedulers.mainThread())
    }

    private fun getRemoteConnection(appId: Int): ApiCall<ConnectRemoteConfig> {
        // A cache hit returns at once; a miss fetches the config and stores it only in
        // doOnSuccess, so a failed fetch is retried on the next call.
        return connections[appId]?.let { ApiCall.just(it) }
            ?: SuperappBridgeHelper.superappApi.getAuth().getConnectRemoteConfig(appId).doOnSuccess { connections[appId] = it }
    }

    /**
     *  Формат строки параметра token для loginWithUserExternal:
     *
     *  {
     *    "name" : "login_with_user_external",
     *    "token" : "sidAbracadabra"
     *  }
     */
    private fun buildAuthUri(oauthUrlTemplate: String, superappToken: String, authSource: AuthSource): Uri {
        return AuthUriBuilder()
            .uuid(authSource.uuid)
            .redirectUrl(authSource.redirectUrl)
            .apply {
                // Copied into locals so the null checks smart-cast them; PKCE mode, state and
                // challenge are set together or not at all.
                val codeChallenge = authSource.codeChallenge
                val state = authSource.state
                if (codeChallenge != null && state != null) {
                    useCodeChallenge()
                    state(state)
                    codeChallenge(codeChallenge)
                }
            }
            .apply {
                // An empty token, as from EMPTY_TOKEN on the UUID path, adds no token parameter.
                if (superappToken != "") {
                    val jsonMainString: String = JSONObject()
                        .put("name", "login_with_user_external")
                        .put("token", superappToken)
                        .toString()
                    // For superappToken "sidX" the JSON is
                    // {"name":"login_with_user_external","token":"sidX"}; URL_SAFE avoids '+' and
                    // '/', and NO_WRAP keeps the value on one line so it can sit in a query
                    // string.
                    token(Base64.encodeToString(jsonMainString.toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE))
                }
            }
            .build(oauthUrlTemplate)
    }

    companion object {

        /**
         * Its empty superappToken is the signal that makes buildAuthUri skip the token parameter.
         */
        private val EMPTY_TOKEN = ContinuationForServiceResponse("")
    }
}
