/*
 * Handles the auth requests a web app sends through the JS bridge: checking which scopes are
 * allowed, requesting an access token for the user or for a community, and listing an app's access
 * tokens. Each entry point parses the JSON payload and replies through the bridge under the given
 * method type, either with sendResult or with an error. parseScopes validates app_id for both
 * requestAuth and requestAccessTokens. sendAuthRequest runs on the main thread and builds an OAuth
 * request from the first credentials it finds. Some failures send the flow to retryAuth, which
 * asks the user for scopes through the presenter callbacks.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.annotation.SuppressLint
import com.vk.api.external.exceptions.VKWebAuthException
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.core.extensions.isNotNullOrEmpty
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.core.utils.WebLogger
import authconfig.DefaultValues
import auth.oauth.OAuthRequest
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The bridge property is open, so a subclass can supply its own bridge.
 */
open class JsAuthDelegate(protected open val bridge: JsVkBrowserCoreBridge) {

    fun checkAllowedScopes(data: String?) {
        // When checkRequestData rejects the data, the method stops here and sends nothing more
        // itself.
        if (!bridge.checkRequestData(JsApiMethodType.CHECK_ALLOWED_SCOPES, data)) return
        
        val app = bridge.app
        if (app == null) {
            bridge.sendError(JsApiMethodType.CHECK_ALLOWED_SCOPES, VkAppsErrors.Client.UNKNOWN_ERROR)
            return
        }

        try {
            val jsonData = JSONObject(data.orEmpty())
            // This reads the key "scopes", while parseScopes reads "scope". For example, "
            // friends, ,photos" becomes ["friends", "photos"]. A missing key gives "", which
            // splits to [""] and then filters to an empty list.
            val providedScopes = jsonData.optString("scopes")
                .split(",")
                .map { it.trim() }
                .filter { it.isNotBlank() }

            // On success, the scope map is converted by scopesToJson. On failure, the throwable is
            // mapped by VkAppsErrors.fromThrowable and sent as JSON.
            SuperappBridgeHelper.superappApi.appsApi.getScopesAllowed(app.appId, providedScopes).subscribe({ scopes ->
                bridge.sendResult(JsApiMethodType.CHECK_ALLOWED_SCOPES, scopesToJson(scopes))
            }, { error ->
                val err = VkAppsErrors.fromThrowable(error)
                bridge.sendErrorJson(JsApiMethodType.CHECK_ALLOWED_SCOPES, err)
            })
        } catch (e: JSONException) {
            // Null data has already become "" through orEmpty, so it fails to parse and ends up
            // here as INVALID_PARAMS.
            bridge.sendError(JsApiMethodType.CHECK_ALLOWED_SCOPES, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

    fun requestAuth(data: String, isForCommunity: Boolean, method: JsApiMethodType) {
        try {
            val jsonData = JSONObject(data)
            // parseScopes has already sent its own error when it returns null, so this method
            // simply returns.
            val (appId, providedScopes) = parseScopes(data, method) ?: return
            val groupId = if (isForCommunity) {
                if (!jsonData.has("group_id")) {
                    bridge.sendError(method, VkAppsErrors.Client.MISSING_PARAMS)
                    return
                }
                // A non-numeric group_id makes getLong throw, and the catch below reports
                // INVALID_PARAMS. Zero passes the check and only negative ids are rejected.
                val tempGroupId = jsonData.getLong("group_id")
                if (tempGroupId < 0L) {
                    bridge.sendError(method, VkAppsErrors.Client.INVALID_PARAMS)
                    return
                }
                tempGroupId
            } else {
                null
            }
            // skipConsent is false, so a failed request can fall through to retryAuth.
            sendAuthRequest(appId, providedScopes, false, method, groupId)
        } catch (e: JSONException) {
            bridge.sendError(method, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

    fun requestAccessTokens(data: String, method: JsApiMethodType) {
        // Only the app id is used here; the parsed scopes are discarded.
        val (appId, _) = parseScopes(data, method) ?: return
        val disposable = SuperappBridgeHelper.superappApi.tokens
            .getAccessTokens(appId)
            .subscribe({ tokens ->
                val array = JSONArray().apply {
                    for (token in tokens) {
                        // putOpt skips null values, so any missing token field is left out of that
                        // token's object rather than written as null.
                        val item = JSONObject()
                            .putOpt("token", token.accessToken)
                            .putOpt("ttl", token.ttlSeconds)
                            .putOpt("uuid", token.uuid)
                            .putOpt("first_name", token.firstName)
                            .putOpt("last_name", token.lastName)
                            .putOpt("phone", token.phone)
                            .putOpt("photo_50", token.photo50)
                            .putOpt("photo_100", token.photo100)
                            .putOpt("photo_200", token.photo200)
                            .putOpt("service_info", token.serviceInfo)
                        put(item)
                    }
                }
                val result = JSONObject().apply { put("tokens", array) }
                bridge.sendResult(method, result)
            }, { error ->
                if (error is VKApiExecutionException && error.code.toInt() == 15) {
                    val errorDesc = VkAppsErrors.Client.ACCESS_DENIED.description
                    val err = VkAppsErrors.createError(error.errorMsg, errorDesc, "")
                    bridge.sendErrorJson(method, err)
                } else {
                    bridge.sendThrowable(method, error)
                }
            })
        // The subscription is kept in the presenter's disposables. When the presenter or its
        // callbacks are null, it is not tracked anywhere.
        bridge.presenter?.callbacks?.disposables?.add(disposable)
    }

    private fun retryAuth(
        appId: Long,
        providedScopes: List<String>,
        groupId: Long?,
        method: JsApiMethodType
    ) {
        // When checkAppAccess fails, no scope request is made.
        if (!bridge.checkAppAccess(method)) {
            return
        }
        // Any exception while reading the presenter's app, or a null app, ends the retry without
        // replying.
        val app = try {
            bridge.presenter?.app
        } catch (e: Throwable) {
            null
        } ?: return
        // The callback receives this delegate together with the app id, method, group id and
        // bridge, so it can act once the user answers the scope request.
        bridge.presenter?.callbacks?.requestScopes(
            providedScopes,
            groupId,
            app,
            AuthScopesCallback(
                this,
                appId,
                method,
                groupId,
                bridge
            )
        )
    }

    @SuppressLint("CheckResult")
    fun sendAuthRequest(
        appId: Long,
        scopes: List<String>,
        skipConsent: Boolean,
        method: JsApiMethodType,
        groupId: Long?
    ) {
        // The WebView is only touched on the main thread, as Android requires for its methods.
        ThreadUtils.runOnMainThread {
            val providedScopes = scopes.joinToString(",")
            val url = bridge.webViewHolder?.webView?.url
            // Without a page URL the request is dropped after a warning, and no result or error
            // reaches the web app.
            if (url == null) {
                WebLogger.warn("empty url on auth request!")
                return@runOnMainThread
            }

            val tmp = bridge.authData
            val banInfo = SuperappBridgeHelper.superappAuth.getBanInfo()
            val notificationsAuthInfo = SuperappBridgeHelper.superappAuth.notificationsAuthInfo
            // Auth info is cleared only after ban and notification info have been read, so the
            // values captured above are still available below.
            SuperappBridgeHelper.superappAuth.setAuthInfo(null)

            // Credentials are chosen in this order: the bridge's auth data when its token is
            // non-empty, then the ban info's token and secret, then the notification token without
            // a secret. If none apply, the token becomes "".
            val (accessToken, secret) = when {
                tmp.accessToken.isNotNullOrEmpty() -> tmp.accessToken to tmp.secret

                banInfo != null -> banInfo.accessToken to banInfo.secret
                notificationsAuthInfo != null ->
                    notificationsAuthInfo.accessToken to null

                else -> null to null
            }
            val authInfo =
                OAuthRequest.create(
                    accessToken.orEmpty(),
                    secret,
                    appId,
                    providedScopes,
                    DefaultValues.defaultRedirectUrl(),
                    url,
                    groupId = groupId,
                    skipConsent = skipConsent
                )
            // The token key depends on the group. For example, group 42 uses "access_token_42",
            // and no group uses "access_token".
            SuperappBridgeHelper.superappApi.auth.sendGetAccessToken(appId, authInfo, tokenKey(groupId))
                .subscribe({ result ->
                    val jsonData = JSONObject()
                        .put("access_token", result.accessToken)
                        .put("scope", providedScopes)
                    bridge.sendResult(method, jsonData)
                    // A successful reply is followed by a loading state when the presenter reports
                    // the app as not installed.
                    if (bridge.presenter?.isInstalled() == false) {
                        bridge.presenter?.callbacks?.showLoading()
                    }
                }, { t ->
                    val error = t.cause ?: t
                    // The request itself went through, so the scopes are asked from the user instead
                    if (!skipConsent && error is VKWebAuthException && error.isLastRequestSuccess) {
                        // The retry shows the scope request using the original list, not the
                        // joined string.
                        retryAuth(appId, scopes, groupId, method)
                        return@subscribe
                    }
                    // VKWebAuthException fields are mapped one by one, with nulls turned into "".
                    // Any other error is converted from the original throwable t, not from its
                    // cause.
                    val errorResponse = if (error is VKWebAuthException) {
                        VkAppsErrors.createError(
                            error.errorDescription.orEmpty(),
                            error.error.orEmpty(),
                            error.errorReason.orEmpty()
                        )
                    } else VkAppsErrors.fromThrowable(t)
                    bridge.sendErrorJson(method, errorResponse)
                })
        }
    }

    private fun parseScopes(data: String, method: JsApiMethodType): Pair<Long, List<String>>? {
        try {
            val jsonData = JSONObject(data)
            val providedScopes = jsonData.optString("scope")
                .split(",")
                .map { it.trim() }
                .filter { it.isNotBlank() }
            // Scopes are parsed before app_id is checked. A missing app_id gives MISSING_PARAMS,
            // and a non-numeric one gives INVALID_PARAMS through the catch.
            if (!jsonData.has("app_id")) {
                bridge.sendError(method, VkAppsErrors.Client.MISSING_PARAMS)
                return null
            }
            val appId = jsonData.getLong("app_id")
            // When there is no presenter or its app id is 0, the check is skipped and any app id
            // is accepted. For example, with open app 7, a request for app 8 is rejected.
            val currentAppId = bridge.presenter?.appId ?: 0L
            // Only the app that is currently open may request its own tokens
            if (currentAppId > 0L && currentAppId != appId) {
                bridge.sendError(method, VkAppsErrors.Client.INVALID_PARAMS)
                return null
            }
            return Pair(appId, providedScopes)
        } catch (e: JSONException) {
            bridge.sendError(method, VkAppsErrors.Client.INVALID_PARAMS)
            return null
        }
    }

    private fun tokenKey(groupId: Long?) = if (groupId != null) "access_token_$groupId" else "access_token"

    /**
     * For example, {"friends": true} becomes {"result": [{"scope": "friends", "allowed": true}]}.
     */
    private fun scopesToJson(scopes: Map<String, Boolean>): JSONObject = JSONObject().apply {
        put("result", JSONArray(scopes.map {
            JSONObject(
                mapOf(
                    "scope" to it.key,
                    "allowed" to it.value
                )
            )
        }))
    }

}
