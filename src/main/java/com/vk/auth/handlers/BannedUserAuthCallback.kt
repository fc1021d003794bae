/*
 * Adapts AuthLib events for the banned-user flow. An auth result goes to the success callback and
 * a finish goes to the error callback, and in both cases the listener unregisters itself before
 * invoking.
 */
package com.vk.auth.handlers

import app.auth3.AuthResult
import com.vk.auth.main.AuthEventListener
import com.vk.auth.main.AuthLib

internal class BannedUserAuthCallback(
    val onSuccessCallback: (AuthResult) -> Unit,
    val onErrorCallback: () -> Unit
) : AuthEventListener {

    override fun onAuthResult(authResult: AuthResult) {
        AuthLib.removeListener(this)
        onSuccessCallback.invoke(authResult)
    }

    override fun onFinish() {
        AuthLib.removeListener(this)
        onErrorCallback.invoke()
    }
}
