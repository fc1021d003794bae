/*
 * Supplies an ad bridge that does nothing: a single instance, made with the provider, reports zero
 * frequency, no config and no placements, and its reset has no effect.
 */
package com.vk.superapp.bridges

import com.vk.superapp.api.dto.app.WebAdConfig
import com.vk.superapp.api.dto.app.AdConfigInfo

class NoOpAdBridgeProvider : SuperappAdBridgeProvider {
    override fun getAdBridge(): AdBridge = adBridge

    private val adBridge: AdBridge = NoOpAdBridge()

    /**
     * Serves as both the bridge and its settings, so getAdSettings returns this same object.
     */
    private class NoOpAdBridge : AdBridge, AdBridge.Settings {
        override fun getAdSettings(): AdBridge.Settings = this

        override fun getAdsFrequency(frequency: Long?): Long = 0

        override fun getAdConfig(config: WebAdConfig?): AdConfigInfo? = null

        override fun getAdPlacements(config: WebAdConfig?): List<Int> = emptyList()

        override fun reset(): Unit = Unit
    }

    private val adOptions: AdOptions = NoOpAdOptions()

    private class NoOpAdOptions : AdOptions
}
