// Stand-in (stubs/): the VK sign-in SDK's AuthHelper (not in the first commit): the sign-in core's authorization of a
// sign-up's state; the VK sign-in service that would take the state is not rebuilt, so it fails as VkPayApi's signUp does.
package com.vk.auth

import android.content.Context
import authresult.AuthResult
import auth.oauth.AuthState
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.silentauth.SilentAuthInfo
import io.reactivex.rxjava3.core.Observable

object AuthHelper {
    fun authorize(context: Context, authState: AuthState, authMetaInfo: VkAuthMetaInfo): Observable<AuthResult> =
        Observable.error(UnsupportedOperationException("authorize: the VK sign-in service is not available"))

    fun auth(context: Context, authState: AuthState, authMetaInfo: AuthMetaInfo): Observable<app.auth3.AuthResult> =
        Observable.error(UnsupportedOperationException("auth: the VK sign-in service is not available"))

    fun authBySilentInfo(context: Context, authState: AuthState, info: SilentAuthInfo, authMetaInfo: AuthMetaInfo): Observable<app.auth3.AuthResult> =
        Observable.error(UnsupportedOperationException("authBySilentInfo: the VK sign-in service is not available"))
}
