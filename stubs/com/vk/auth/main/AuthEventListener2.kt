// Stand-in for the VK sign-in SDK's AuthEventListener2 (not served): the sign-in events an app listens to; each has an empty default.
package com.vk.auth.main

import com.vk.auth.oauth.VkOAuthService
import com.vk.superapp.bridges.LogoutReason

interface AuthEventListener2 : AuthEventListener {
    fun onExternalServiceClick(service: VkOAuthService) {}
    fun onOAuthServiceError(service: VkOAuthService) {}
    fun onLogout(reason: LogoutReason) {}
}
