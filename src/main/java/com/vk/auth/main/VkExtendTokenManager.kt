/*
 * Opens the password-prompt activity to obtain either an extended silent-auth token or a plain or
 * user access token. A single volatile flag, claimed under a lock, lets only one such request run
 * at a time, and a concurrent request fails at once. The callback variant reopens the flag when
 * its result handlers run. The synchronous variant reads the stored result directly and reopens
 * the flag in a finally block. After a successful extended token, the new provider tokens are
 * matched to known providers and saved in the background.
 */
package com.vk.auth.main

import android.content.Context
import auth.models.AuthExtendedSilentToken
import com.vk.auth.ui.password.askpassword.AskPasswordHashParams
import com.vk.auth.ui.password.askpassword.AskPasswordStore
import com.vk.auth.ui.password.askpassword.ExtendedSilentTokenResult
import com.vk.auth.ui.password.askpassword.PlainTokenResult
import com.vk.auth.ui.password.askpassword.RecyclerExtensionsKt
import com.vk.auth.ui.password.askpassword.UserTokenResult
import com.vk.auth.ui.password.askpassword.VkAskPasswordActivity
import com.vk.silentauth.SilentAuthInfo
import com.vk.silentauth.client.SilentAuthClientInfo
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.core.utils.VKCLogger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object VkExtendTokenManager {

    /**
     * Cleared while a request is in flight. It is volatile so that the unlocked fast-path checks
     * see writes made under the lock or inside result handlers.
     */
    @Volatile
    private var extendEnabled = true
    /**
     * Makes the check-and-clear of extendEnabled atomic, so only one caller can claim the flag.
     */
    private val lock = ReentrantLock()

    interface ExtendTokenCallback {
        fun onExtended(authExtendedSilentToken: AuthExtendedSilentToken)
        fun onFailed()
    }

    /**
     * Returns as soon as the handlers are registered, and the outcome reaches the callback later
     * from whichever handler runs.
     */
    fun requestExtendedToken(
        context: Context,
        silentAuthInfo: SilentAuthInfo,
        callback: ExtendTokenCallback
    ) {
        if (!extendEnabled) {
            callback.onFailed()
            return
        }

        // Re-checks under the lock because another thread may have claimed the flag between the
        // first check and acquiring the lock.
        lock.withLock {
            if (!extendEnabled) {
                callback.onFailed()
                return
            }
            // Stays false after the lock is released, so overlapping requests fail immediately
            // instead of opening a second password screen.
            extendEnabled = false
            // Bundles phone, sid and secret into one object that both launches the screen and
            // later supplies the known providers.
            val pusherParams =
                RecyclerExtensionsKt(silentAuthInfo.phone, silentAuthInfo.sid, silentAuthInfo.secret)
            VkAskPasswordActivity.start(context, pusherParams)
            // Re-enabled only once the password screen delivers its result or fails
            AskPasswordStore.instance.store.resultCall.E({ result ->
                if (result is ExtendedSilentTokenResult) {
                    val token = result.authExtendedSilentToken
                    callback.onExtended(token)
                    // Runs after the caller has already been told of success, so a failure while
                    // saving providers is only logged.
                    sendExtendedHash(token, pusherParams)
                } else {
                    callback.onFailed()
                }
                extendEnabled = true
            }, {
                // The second handler reports failure and reopens the flag, just as a non-extended
                // result does.
                callback.onFailed()
                extendEnabled = true
            })
        }
    }

    /**
     * Starts the password screen with the token and hash, then reads the store's result right away
     * instead of waiting for a callback.
     */
    fun requestPlainToken(context: Context, token: String, hash: String): ExtendedToken? {
        // A busy manager returns null, which the caller cannot tell apart from a failed or
        // unrecognised result.
        if (!extendEnabled) return null

        lock.withLock {
            if (!extendEnabled) return null
            try {
                extendEnabled = false
                AskPasswordHashParams(token, hash, SuperappApiCore.apiCore)
                    .run {
                        VkAskPasswordActivity.start(context, this)
                    }
                // Any Throwable from reading the result is swallowed and treated as no result.
                val result = try {
                    AskPasswordStore.instance.store.result
                } catch (e: Throwable) {
                    null
                }
                // A UserTokenResult keeps the unwrapped userId value. Any other result, including
                // null, yields null.
                return when (result) {
                    is PlainTokenResult -> {
                        ExtendedToken.PlainExtendedToken(
                            accessToken = result.accessToken,
                            expiresInSec = result.expiresInSec,
                            createdMs = result.createdMs
                        )
                    }

                    is UserTokenResult -> {
                        ExtendedToken.UserExtendedToken(
                            userId = result.userId.value,
                            accessToken = result.accessToken,
                            expiresInSec = result.expiresInSec,
                            createdMs = result.createdMs
                        )
                    }

                    else -> null
                }
            } finally {
                // Runs on every exit from the try, including the returns in the when and
                // exceptions from starting the activity. The early return above the try leaves the
                // flag untouched.
                extendEnabled = true
            }
        }
    }


    private fun sendExtendedHash(
        token: AuthExtendedSilentToken,
        pusherStore: RecyclerExtensionsKt
    ) {
        val allProviders = pusherStore.getProviders()
        VKCLogger.logInfo("[VkExtendTokenManager] start send extended hash")
        // The provider mapping and save happen inside this lambda. The two lambdas passed to p
        // below only log the outcome.
        ve.a_2.j {
            val tokens = token.getTokens()
            val types = token.providerTypes
            // Tokens pair with providerTypes by index, and entries whose type matches no known
            // provider are dropped. For example, tokens [t1,t2] with types [A,B], where only A is
            // known, give one entry for t1. A length mismatch saves an empty list.
            val mappedProviders = if (tokens.size != types.size) emptyList() else tokens.mapIndexedNotNull { index, newProviderToken ->
                types.getOrNull(index)?.let { type ->
                    allProviders.firstOrNull { type == it.providerType }
                }?.let {
                    SilentAuthClientInfo(newProviderToken, it.providerType, it.name, it.icon)
                }
            }
            VkClientAuthLib.providerStorage.saveProviders(mappedProviders)
        }
            .r(Ce.a_2.a())
            .m(ue.b_2.e())
            .p({
                val msg = "[VkExtendTokenManager] sending extended hash completed successfully"
                VKCLogger.logInfo(msg)
            }, {
                val msg = "[VkExtendTokenManager] sending extended hash failed"
                VKCLogger.logError(msg, it)
            })
    }


    /**
     * Fields shared by both token kinds, copied directly from the store result.
     */
    sealed class ExtendedToken(
        val accessToken: String,
        val expiresInSec: Int,
        val createdMs: Long
    ) {
        /**
         * userId is private, so callers see only the shared token fields.
         */
        class UserExtendedToken(
            private val userId: Long,
            accessToken: String,
            expiresInSec: Int,
            createdMs: Long
        ) : ExtendedToken(accessToken, expiresInSec, createdMs)

        class PlainExtendedToken(
            accessToken: String,
            expiresInSec: Int,
            createdMs: Long
        ) : ExtendedToken(accessToken, expiresInSec, createdMs)
    }
}
