/*
 * Passes each AuthResult it receives on to the handler's authCallback.onResult.
 */
package com.vk.auth.ui.fastlogin

import app.auth3.AuthResult

internal class SilentAuthResultHandler(
    private val handler: VkSilentAuthHandler
) : Function1<AuthResult, Unit> {

    override fun invoke(authResult: AuthResult) {
        handler.authCallback.onResult(authResult)
    }
}
