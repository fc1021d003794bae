/*
 * Captures a silent-auth client, its AuthMetaInfo and an a_2 value. For each Observable it is
 * given, it calls the handler's subscribe with those three values and that Observable. The
 * captured values stay the same across calls, so repeated invocations differ only in the
 * Observable passed.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.main.AuthMetaInfo
import com.vk.silentauth.SilentAuthInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.a_2

internal class SilentAuthSubscriptionAction(
    private val handler: VkSilentAuthHandler,
    private val client: SilentAuthInfo,
    private val authParams: AuthMetaInfo,
    private val disposable: a_2
) : Function1<Observable<*>, Unit> {

    override fun invoke(observable: Observable<*>) {
        handler.subscribe(client, observable, authParams, disposable)
    }
}
