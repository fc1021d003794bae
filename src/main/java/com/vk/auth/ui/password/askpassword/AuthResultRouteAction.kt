/*
 * Holds one AuthResult as a function object and delivers it to whichever AuthEventListener it is
 * invoked with.
 */
package com.vk.auth.ui.password.askpassword

import app.auth3.AuthResult
import com.vk.auth.main.AuthEventListener

internal class AuthResultRouteAction(private val authResult: AuthResult) : (AuthEventListener) -> Unit {

    override fun invoke(eventListener: AuthEventListener) {
        eventListener.onAuthResult(authResult)
    }
}
