/*
 * Function object that hands each AuthResult unchanged to the delegate's onSuccess.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import auth.AuthResult

private class OnSuccessFunction(private val delegate: JsAuthByExchangeDelegate) : Function1<AuthResult, Unit> {
    override fun invoke(result: AuthResult) {
        delegate.onSuccess(result)
    }
}
