/*
 * Function object whose invocation calls the delegate's onUserDenied.
 */
package com.vk.superapp.browser.internal.bridges.js.features

private class OnUserDeniedFunction(private val delegate: JsAuthByExchangeDelegate) : Function0<Unit> {
    override fun invoke() {
        delegate.onUserDenied()
    }
}
