// Stand-in for the VK sign-in SDK's VkOAuthServiceInfo (not served): the alias under which a sign-in service is tracked.
package com.vk.auth.ui

import com.vk.auth.oauth.VkOAuthService

class VkOAuthServiceInfo private constructor(val alias: String) {
    companion object {
        fun fromService(service: VkOAuthService): VkOAuthServiceInfo? = VkOAuthServiceInfo(service.name.lowercase())
    }
}
