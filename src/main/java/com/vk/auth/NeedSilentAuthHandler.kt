/*
 * Recovers from NeedSilentAuthException by building silent auth info from the exception's token,
 * uuid and timeout plus the libverify info in authMetaInfo. It logs in with that info through the
 * bridge strategy and maps each result with a mapper built from the exception. Other errors pass
 * through unchanged.
 */
package com.vk.auth

import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthMetaInfo
import com.vk.silentauth.SilentAuthInfoUtils
import com.vk.superapp.api.exceptions.AuthException
import io.reactivex.rxjava3.core.Observable

internal class NeedSilentAuthHandler(private val authMetaInfo: AuthMetaInfo) : (Throwable) -> Observable<Any> {

    override fun invoke(e: Throwable): Observable<Any> {
        return if (e is AuthException.NeedSilentAuthException) {
            val info = SilentAuthInfoUtils.createSilentAuthInfo(
                e.silentToken,
                e.silentTokenUuid,
                e.silentTokenTimeout,
                authMetaInfo.libverifyInfo
            )
            val resultMapper = SilentAuthMapper(e)

            AuthHelper.loginWithSilentAuthInfo(
                AuthLibBridge.strategy,
                info,
                authMetaInfo,
                false
            ).map {
                resultMapper(it)
            }
        } else {
            Observable.error(e)
        }
    }
}
