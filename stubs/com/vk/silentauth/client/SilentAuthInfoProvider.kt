// Stand-in for the VK sign-in SDK's silent sign-in providers (com.vk.silentauth.client), which no registry
// serves: the offers of silent sign-in that the installed VK apps give, the provider that the sign-in
// library sets up (app id, API version, where to look for the apps) and one that asks its source once.
package com.vk.silentauth.client

import com.vk.silentauth.SilentAuthInfo

interface SilentAuthInfoProvider {
    /** The offers of the installed apps, waiting at most [timeout] ms. */
    fun getSilentAuthInfo(timeout: Long): List<SilentAuthInfo>

    fun extendAccessTokens(extendAccessTokenDataItems: List<VkExtendAccessTokenData>)

    fun hasProviders(): Boolean

    fun closeIfNotHeld()
}

interface ConfigurableSilentAuthInfoProvider : SilentAuthInfoProvider {
    var providers: ComponentProvider

    fun setAppId(appId: Int)

    fun setApiVersion(apiVersion: String)
}

/** Asks [source] once; later calls answer what the first one found. */
class VkOneTimeCacheSilentAuthInfoProvider(private val source: SilentAuthInfoProvider) : SilentAuthInfoProvider {
    @Volatile
    private var cached: List<SilentAuthInfo>? = null

    override fun getSilentAuthInfo(timeout: Long): List<SilentAuthInfo> =
        cached ?: synchronized(this) { cached ?: source.getSilentAuthInfo(timeout).also { cached = it } }

    override fun extendAccessTokens(extendAccessTokenDataItems: List<VkExtendAccessTokenData>) =
        source.extendAccessTokens(extendAccessTokenDataItems)

    override fun hasProviders(): Boolean = source.hasProviders()

    override fun closeIfNotHeld() = source.closeIfNotHeld()
}
