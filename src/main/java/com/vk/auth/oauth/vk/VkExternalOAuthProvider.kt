/*
 * Adapts VkExternalOauthManager to OAuthHandler. It starts the OAuth flow with its subscription
 * tied to the host activity's lifetime. It also turns activity results into one OAuthAction
 * callback: a code exchange, silent auth data or an error.
 */
package com.vk.auth.oauth.vk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import resources.R
import com.vk.auth.oauth.OAuthAction
import com.vk.auth.oauth.OAuthHandler
import com.vk.core.extensions.onDestroy
import com.vk.silentauth.SilentAuthInfo
import com.vk.superapp.api.core.SuperappApiCore

@Keep
class VkExternalOAuthProvider(private val context: Context) : OAuthHandler {

    private val oauthManager = VkExternalOauthManager(context)

    override fun startOAuthActivity(activity: Activity, savedArgs: Bundle?) {
        // The lambda finishes the host activity when the manager invokes it.
        val disposable = oauthManager.startOAuth(activity, savedArgs) {
            activity.finish()
        }
        // Disposing on destroy stops the pending work from calling back into a destroyed activity.
        activity.onDestroy {
            disposable.dispose()
        }
    }

    /**
     * Any exception, including one thrown by onResult, is caught and reported as false through
     * getOrDefault.
     */
    override fun handleOAuthActivityResult(requestCode: Int, resultCode: Int, data: Intent?, onResult: (OAuthAction) -> Unit): Boolean = runCatching {
        val result = oauthManager.handleActivityResult(requestCode, resultCode, data)
        when (result) {
            is OAuthResult.Success -> {
                // A Success that carries oauth data becomes a code exchange using the manager's
                // redirect URL. Without that data, the user fields are packed into SilentAuthInfo
                // instead, with the avatar passed for three positions and null as the last
                // argument.
                result.oauth?.let {
                    onResult(
                        OAuthAction.CodeExchange(
                            code = it.authCode,
                            codeVerifier = it.codeVerifier,
                            oauthErrorKey = SuperappApiCore.DEFAULT_REQUEST_ID.toString(),
                            redirectUri = oauthManager.redirectUrl(context)
                        )
                    )
                } ?: onResult(
                    OAuthAction.SilentAuth(
                        silentAuthInfo = SilentAuthInfo(
                            result.userId,
                            result.uuid,
                            result.token,
                            result.expireTime,
                            result.firstName,
                            result.avatar,
                            result.avatar,
                            result.avatar,
                            result.lastName,
                            result.phone,
                            null
                        )
                    )
                )
            }
            is OAuthResult.Fail -> onResult(
                OAuthAction.ErrorAction(error = context.getString(R.string.vk_common_error))
            )
            else -> { /* ignored */
            }
        }
        // Returns true for every result except Cancel, so a Fail or an unmatched result still
        // counts as handled.
        result != OAuthResult.Cancel
    }.getOrDefault(false)
}
