/*
 * Turns AuthLib auth events into two lambdas: on a result or a cancel, the listener unregisters
 * itself from AuthLib, then runs the matching action.
 */
package com.vk.auth.handlers

import app.auth3.AuthResult
import com.vk.auth.main.AuthEventListener
import com.vk.auth.main.AuthLib

class AuthResultListener(
    private val successAction: (AuthResult) -> Unit,
    private val cancelAction: () -> Unit,
) : AuthEventListener {
    override fun onCancel() {
        AuthLib.removeCallback(this)
        cancelAction.invoke()
    }

    override fun onAuthResult(authResult: AuthResult) {
        AuthLib.removeCallback(this)
        successAction(authResult)
    }
}
