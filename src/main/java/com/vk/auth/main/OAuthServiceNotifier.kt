/*
 * Binds one OAuth service, so each listener it is invoked with receives onExternalServiceClick for
 * that service.
 */
package com.vk.auth.main

import com.vk.auth.oauth.VkOAuthService

internal class OAuthServiceNotifier(private val service: VkOAuthService) : (AuthEventListener2) -> Unit {
    override fun invoke(callback: AuthEventListener2) {
        callback.onExternalServiceClick(service)
    }
}
