// Stand-in for the VK API SDK's host holder (shrunk name com.vk.api.sdk.u), which no registry serves:
// the VK host that requests and links are built on, the one the kit's host resolver holds, "vk.com"
// until one is set.
package com.vk.api.sdk

import hosts.RequestPathResolver

object u {
    private const val DEFAULT_HOST = "vk.com"

    /** The current VK host. */
    @JvmStatic
    fun a(): String = RequestPathResolver.host ?: DEFAULT_HOST

    /** The host whose certificates the API client checks: the current VK host. */
    @JvmStatic
    fun b(): String = a()
}
