// Stand-in for the VK sign-in SDK's bridge (com.vk.auth.internal.AuthLibBridge), which no registry serves: the
// common config that the sign-in core starts it with, and what the core reads back from it.
package com.vk.auth.internal

import com.vk.auth.credentials.CredentialsManager
import com.vk.auth.exchangetoken.ExchangeTokenRepository
import java.util.function.Supplier

object AuthLibBridge {
    @Volatile
    private var config: VkConnectCommonConfig? = null

    fun init(config: VkConnectCommonConfig) {
        this.config = config
    }

    /** The package of the app that signs in; the app hands none. */
    val packageNameProvider: Supplier<String>? get() = null

    val credentialsManager: CredentialsManager? get() = config?.credentialsManagerProvider?.invoke()

    val exchangeTokenRepository: ExchangeTokenRepository? get() = config?.exchangeTokenRepository

    /** The exchange token settings; the app sets none. */
    val exchangeTokenSettings: Any? get() = null
}
