/*
 * Turns a finished AuthResult into an Observable that runs the post-login side effects and then
 * emits the enriched result. invoke flags the auth target as an exchange login for fast or silent
 * sources, fills in missing metadata from the library config, and copies the payload into a new
 * result. It then merges three tasks: handling the result and then reporting an account switch,
 * tagging analytics with the user id, and storing the trusted hash. The last two run on the
 * computation scheduler. The result is emitted only after the merged work completes.
 */
package com.vk.auth

import android.content.Context
import android.os.Bundle
import auth.models.AuthPayload
import app.auth3.AuthResult
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.main.IntentExtensions
import com.vk.auth.main.SilentAuthSource
import com.vk.dto.common.id.UserId
import com.vk.superapp.bridges.SuperappAnalyticsBridge
import com.vk.superapp.bridges.SuperappBridgeHelper
import io.reactivex.rxjava3.core.Observable
import auth.oauth.AuthState
import rx.schedulers.AppSchedulers
import tasks.CompletionTask

internal class AuthResultHandler(
    private val authPayload: AuthPayload,
    private val authMetaInfo: AuthMetaInfo,
    private val context: Context,
    private val prevUserId: UserId,
    private val authState: AuthState?,
    private val intentExtensions: IntentExtensions?
) : (AuthResult) -> Observable<Any> {

    override fun invoke(result: AuthResult): Observable<Any> {
        // Only the FAST_LOGIN and SILENT_LOGIN sources count as an exchange; every other source
        // gives false.
        val isExchange = authMetaInfo.silentAuthSource == SilentAuthSource.FAST_LOGIN || authMetaInfo.silentAuthSource == SilentAuthSource.SILENT_LOGIN

        val authTarget = authMetaInfo.authTarget.copy(isExchangeLogin = isExchange)

        // Metadata already on the result wins. The config is read only when it is null, and any
        // throwable from that read gives null metadata instead of failing the chain.
        val metadata: Bundle? = result.metadata
            ?: try {
                AuthLib.config.authMetadata
            } catch (e: Throwable) {
                null
            }

        val authResult = result.copy(authPayload = authPayload, authTarget = authTarget, metadata = metadata)
        // The delegate is built from the enriched result, so analytics see the copied payload,
        // target and metadata.
        val analyticsDelegate = AuthAnalyticsCompletedDelegate(authMetaInfo, authResult, false)
        // This fires before any of the merged tasks start.
        analyticsDelegate.onAuthResult(authResult.uid)
        return CompletionTask.merge(
            listOf(
                AuthHelper.handleAuthResult(context, authResult)
                    .doOnComplete { reportAnalyticsCompleted(analyticsDelegate, prevUserId, authResult) },
                CompletionTask.fromAction { authResult.trackLoginSuccess() }.subscribeOn(AppSchedulers.computation()),
                CompletionTask.fromAction { authResult.storeAccessToken(authState, intentExtensions) }.subscribeOn(AppSchedulers.computation())
            )
        )
            .andThen(Observable.just(authResult))
    }

    companion object {
        private fun reportAnalyticsCompleted(
            analyticsDelegate: AuthAnalyticsCompletedDelegate,
            prevUserId: UserId,
            authResult: AuthResult
        ) = analyticsDelegate.handleAccountSwitch(prevUserId, authResult.uid)

        private fun AuthResult.trackLoginSuccess() {
            SuperappBridgeHelper.getSuperappAnalytics()
                .updateParams(SuperappAnalyticsBridge.UserIdBundleFactory.createUserIdBundle(uid))
            SuperappBridgeHelper.getSuperappAnalytics().setUser(uid)
        }

        /**
         * Hands a non-blank trusted hash on when an auth state is present.
         */
        private fun AuthResult.storeAccessToken(
            authState: AuthState?,
            intentExtensions: IntentExtensions?
        ) {
            val token = trustedHash
            // Storing is a no-op when the hash is null, empty or whitespace, or when either
            // authState or intentExtensions is null.
            if (!token.isNullOrBlank() && authState != null && intentExtensions != null) {
                intentExtensions.saveTrustedHash(uid, token)
            }
        }
    }
}
