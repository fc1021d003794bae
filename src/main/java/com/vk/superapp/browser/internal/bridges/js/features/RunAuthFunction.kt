/*
 * Function object that passes the given Observable straight to the delegate's runAuth.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import io.reactivex.rxjava3.core.Observable

private class RunAuthFunction(private val delegate: JsAuthByExchangeDelegate) : Function1<Observable<*>, Unit> {
    override fun invoke(auth: Observable<*>) {
        delegate.runAuth(auth)
    }
}
