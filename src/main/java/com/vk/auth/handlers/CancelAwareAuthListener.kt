/*
 * Bridges AuthLib events to two lambdas and treats a dismiss, not a cancel, as cancellation; each
 * event first unregisters the listener, then runs its action.
 */
package com.vk.auth.handlers

import app.auth3.AuthResult
import com.vk.auth.main.AuthEventListener
import com.vk.auth.main.AuthLib

class CancelAwareAuthListener(
    private val successAction: (AuthResult) -> Unit,
    private val cancelAction: () -> Unit,
) : AuthEventListener {
    override fun onAuthResult(authResult: AuthResult) {
        AuthLib.removeCallback(this)
        successAction(authResult)
    }

    override fun onDismiss() {
        AuthLib.removeCallback(this)
        cancelAction.invoke()
    }
}
