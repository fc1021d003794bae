/*
 * Maps bridge events to the background-work level each permits; getBackgroundWork looks the event
 * up in a fixed table and falls back to ALLOWED.
 */
package com.vk.superapp.browser.internal.bridges

import com.vk.superapp.js.bridge.events.EventNames

internal object BackgroundWorkPolicy {
    /**
     * Only four events are listed, and AddToHomeScreen is mapped to ALLOWED, which is the same
     * result an unlisted event gets.
     */
    private val backgroundWorkMap = hashMapOf(
        EventNames.AddToCommunity to BackgroundWork.FORBIDDEN,
        EventNames.AddToFavorites to BackgroundWork.PARTIALLY_ALLOWED,
        EventNames.AddToHomeScreen to BackgroundWork.ALLOWED,
        EventNames.AllowMessagesFromGroup to BackgroundWork.PARTIALLY_ALLOWED,
    )

    // Events without an explicit entry may run in the background.
    fun getBackgroundWork(event: EventNames): BackgroundWork = backgroundWorkMap.getOrElse(event) {
        BackgroundWork.ALLOWED
    }
}
