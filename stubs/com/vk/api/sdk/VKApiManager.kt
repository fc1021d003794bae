// Stand-in for the VK API SDK's request manager (com.vk.api.sdk.VKApiManager), which no registry serves:
// holds its config and the listener of rejected credentials, under the shrunk member names its callers use.
// No request is sent to VK's servers.
package com.vk.api.sdk

open class VKApiManager(private val config: VKApiConfig) {
    @Volatile
    var illegalCredentialsListener: IllegalCredentialsListener? = null
        private set

    /** The config. */
    fun l(): VKApiConfig = config

    /** Sets the listener of rejected credentials. */
    fun v(listener: IllegalCredentialsListener?) {
        illegalCredentialsListener = listener
    }
}
