// Stand-in for the VK sign-in SDK's VkOAuthService (not served): the outside services one can sign in with.
package com.vk.auth.oauth

enum class VkOAuthService {
    VK, FAKE_VK, MAILRU;

    val serviceName: String get() = name.lowercase()

    companion object {
        fun fromServiceName(serviceName: String?): VkOAuthService? =
            entries.firstOrNull { it.name.equals(serviceName, ignoreCase = true) }
    }
}
