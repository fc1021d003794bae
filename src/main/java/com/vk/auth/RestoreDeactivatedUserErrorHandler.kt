/*
 * Forwards a restore-deactivated-user error to the given AuthEventListener, as an
 * (AuthEventListener) -> Unit function object.
 */
package com.vk.auth

import com.vk.auth.main.AuthEventListener

internal object RestoreDeactivatedUserErrorHandler : (AuthEventListener) -> Unit {
    override fun invoke(authEventListener: AuthEventListener) {
        authEventListener.onRestoreDeactivatedUserError()
    }
}
