/*
 * When invoked, cancels the handler's authCallback.
 */
package com.vk.auth.ui.fastlogin

internal class SilentAuthCancelAction(
    private val handler: VkSilentAuthHandler
) : Function0<Unit> {
    override fun invoke() {
        handler.authCallback.cancel()
    }
}
