/*
 * Same lookup as VkFastLoginViewTrackingElements: returns the view's current trackingElement list
 * on each call.
 */
package com.vk.auth.ui.fastlogin

import com.vk.registration.funnels.TrackingElement

private class VkFastLoginViewTrackingElementsAlt(
    private val view: VkFastLoginView
) : () -> List<TrackingElement> {

    override fun invoke(): List<TrackingElement> = view.trackingElement
}
