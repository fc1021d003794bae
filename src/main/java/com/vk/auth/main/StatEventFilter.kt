/*
 * Sends a batch of stat events to the superapp stats API chosen by platform name and returns the
 * first result of that call.
 */
package com.vk.auth.main

import com.google.gson.JsonObject
import com.vk.dto.common.id.UserId
import com.vk.stat.utils.Platform
import com.vk.superapp.bridges.SuperappBridgeHelper
import statfilter.EventFilter

internal class StatEventFilter : EventFilter {

    override fun filter(events: List<JsonObject>, platform: Platform, userId: UserId?): Boolean {
        // Only platforms named "SAK" and "VK" are sent; any other returns false with no request.
        // An enabled bridge config selects the Async call, otherwise the plain one; either way
        // blockingFirst blocks the caller until the first value arrives.
        return when (platform.name) {
            "SAK" -> {
                (if (SuperappBridgeHelper.getConfig().isEnabled) {
                    SuperappBridgeHelper.getApi().stats.sendSakEventsAsync(events)
                } else {
                    SuperappBridgeHelper.getApi().stats.sendSakEvents(events)
                }).blockingFirst()
            }
            "VK" -> {
                (if (SuperappBridgeHelper.getConfig().isEnabled) {
                    SuperappBridgeHelper.getApi().stats.sendVkEventsAsync(events)
                } else {
                    SuperappBridgeHelper.getApi().stats.sendVkEvents(events)
                }).blockingFirst()
            }
            else -> false
        }
    }
}
