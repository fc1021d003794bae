/*
 * Adapts AuthLib events for the deactivated-user flow. An auth result goes to the success callback
 * and a dismissal goes to the error callback, and in both cases the listener unregisters itself
 * before calling back.
 */
package com.vk.auth.handlers

import app.auth3.AuthResult
import com.vk.auth.main.AuthEventListener
import com.vk.auth.main.AuthLib

internal class DeactivatedUserAuthCallback constructor(
    private val onSuccessCallback: (AuthResult) -> Unit,
    private val onErrorCallback: () -> Unit
) : AuthEventListener {

    override fun onAuthResult(authResult: AuthResult) {
        AuthLib.removeListener(this)
        onSuccessCallback.invoke(authResult)
    }

    override fun onDismiss() {
        AuthLib.removeListener(this)
        onErrorCallback.invoke()
    }
}
