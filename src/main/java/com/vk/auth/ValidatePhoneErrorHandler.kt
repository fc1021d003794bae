/*
 * Forwards a validate-phone error to the given AuthEventListener, as an (AuthEventListener) ->
 * Unit function.
 */
package com.vk.auth

import com.vk.auth.main.AuthEventListener

internal object ValidatePhoneErrorHandler : (AuthEventListener) -> Unit {
    override fun invoke(authEventListener: AuthEventListener) {
        authEventListener.onValidatePhoneError()
    }
}
