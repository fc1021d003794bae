/*
 * Recovers from NeedCheckSilentTokenException by asking the superapp auth API to check the silent
 * token, uuid and timeout from the exception's answer. The response is mapped through a mapper
 * built from that same exception. Any other error is re-emitted unchanged as an error Observable.
 */
package com.vk.auth

import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.bridges.SuperappBridgeHelper
import io.reactivex.rxjava3.core.Observable

internal class NeedCheckSilentTokenHandler : (Throwable) -> Observable<Any> {

    companion object {
        val instance = NeedCheckSilentTokenHandler()
    }

    override fun invoke(e: Throwable): Observable<Any> {
        return if (e is AuthException.NeedCheckSilentTokenException) {
            val authAnswer = e.authAnswer
            val resultMapper = CheckSilentTokenResultMapper(e)

            SuperappBridgeHelper.getSuperappApi()
                .auth
                .checkSilentToken(e.authState, authAnswer.silentToken, authAnswer.silentTokenUuid, authAnswer.silentTokenTimeout)
                .map { resultMapper(it) }
        } else {
            Observable.error(e)
        }
    }
}
