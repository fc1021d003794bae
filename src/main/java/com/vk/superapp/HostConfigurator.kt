/*
 * Picks one of two API hosts from a feature toggle and hands it to the API core's host setting.
 */
package com.vk.superapp

import com.vk.superapp.api.core.SuperappApiCore
import com.vk.toggle.anonymous.SakFeatures

object HostConfigurator {
    fun configureHost() {
        val host = if (SakFeatures.Type.FEATURE_CHOOSE_HOST.hasFeatureEnabled()) "vk.ru" else "vk.com"
        SuperappApiCore.setVKHostInternal(host)
    }
}
