/*
 * Hands out silent-auth info providers per OAuth service. A factory map is built once from the
 * services that are both listed here and reported as supported by OAuthServiceSupport. The first
 * request for a service builds its source and caches it. Every request wraps the cached source in
 * a fresh one-time-cache provider. Services without a factory get null.
 */
package com.vk.auth.oauth

import android.content.Context
import com.vk.silentauth.client.SilentAuthInfoProvider
import com.vk.silentauth.client.SilentAuthInfoSource
import com.vk.silentauth.client.VkOneTimeCacheSilentAuthInfoProvider
import com.vk.superapp.core.utils.VKCLogger

internal object SilentAuthProviders {

    /**
     * Holds at most one source per service for the life of the process, so later calls reuse the
     * source built first, together with the Context it was built from.
     */
    private val providerCache = HashMap<VkOAuthService, SilentAuthInfoSource>(1)

    private val supportedServices = setOf(
        VkOAuthService.MAILRU
    )

    /**
     * This initializer reads `supportedServices`, so it must stay declared after that property, or
     * it would see null during object initialization.
     */
    private val factories = createFactories()

    private fun createFactories(): LinkedHashMap<VkOAuthService, (Context) -> SilentAuthInfoSource?> {
        val result = LinkedHashMap<VkOAuthService, (Context) -> SilentAuthInfoSource?>()
        supportedServices.filter { OAuthServiceSupport.isSupported(it) }.forEach {
            when (it) {
                VkOAuthService.MAILRU -> {
                    result[VkOAuthService.MAILRU] = { context ->
                        MailRuSilentAuthInfoSource(context)
                    }
                }
                else -> VKCLogger.e("Unknown provider $it")
            }
        }

        return result
    }

    fun getProvider(service: VkOAuthService, context: Context): SilentAuthInfoProvider? {
        // Checks the cache first and calls the factory only on a miss; a factory result of null is
        // not cached, so the next call tries again.
        val cachedProvider = providerCache[service]
            ?: factories[service]?.invoke(context)?.also { providerCache[service] = it }

        // Each call returns a new wrapper, even when the underlying source comes from the cache.
        return cachedProvider?.let { VkOneTimeCacheSilentAuthInfoProvider(it) }
    }
}
