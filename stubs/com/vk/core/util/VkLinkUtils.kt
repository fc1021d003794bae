// Stand-in for VK's core link helpers (com.vk.core.util.VkLinkUtils, not served): whether a link leads to VK,
// that is to vk.com, vk.ru or vk.me or one of their subdomains.
package com.vk.core.util

import android.net.Uri

object VkLinkUtils {
    private val vkHosts = listOf("vk.com", "vk.ru", "vk.me")

    fun isVkLink(uri: Uri): Boolean {
        val host = uri.host?.lowercase() ?: return false
        return vkHosts.any { host == it || host.endsWith(".$it") }
    }
}
