// Stand-in for the VK sign-in SDK's VkMailUtils (not served): the Mail.ru sign-in extras; the agreement link stays as given.
package com.vk.auth.utils

object VkMailUtils {
    @Volatile
    var isInitialized: Boolean = false
        private set

    fun initialize() {
        isInitialized = true
    }

    fun transformAgreementLink(link: String): String = link
}
