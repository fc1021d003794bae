// Stand-in for the mini-app SDK's ad bridge types (an ad service, not rebuilt; no registry serves them): the members that the kit's no-op provider implements.
package com.vk.superapp.bridges

import com.vk.superapp.api.dto.app.AdConfigInfo
import com.vk.superapp.api.dto.app.WebAdConfig

interface AdBridge {
    fun getAdSettings(): Settings

    interface Settings {
        fun getAdsFrequency(frequency: Long?): Long

        fun getAdConfig(config: WebAdConfig?): AdConfigInfo?

        fun getAdPlacements(config: WebAdConfig?): List<Int>

        fun reset()
    }
}

interface AdOptions
