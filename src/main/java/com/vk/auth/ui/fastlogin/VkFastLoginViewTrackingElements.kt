/*
 * Reads the view's trackingElement list again on every call rather than caching it.
 */
package com.vk.auth.ui.fastlogin

import com.vk.registration.funnels.TrackingElement

private class VkFastLoginViewTrackingElements(
    private val view: VkFastLoginView
) : () -> List<TrackingElement> {

    override fun invoke(): List<TrackingElement> = view.trackingElement
}
