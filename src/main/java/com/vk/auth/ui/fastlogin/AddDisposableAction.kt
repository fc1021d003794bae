/*
 * Wraps one AuthResult so that each AuthEventListener it is invoked with gets that result through
 * onAuthResult.
 */
package com.vk.auth.ui.fastlogin

import app.auth3.AuthResult
import com.vk.auth.main.AuthEventListener

internal class AddDisposableAction(
    private val disposable: AuthResult
) : Function1<AuthEventListener, Unit> {

    override fun invoke(listener: AuthEventListener) {
        listener.onAuthResult(disposable)
    }
}
