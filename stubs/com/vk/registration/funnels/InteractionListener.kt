// Stand-in for the VK sign-in SDK's listener of the registration form's elements
// (com.vk.registration.funnels.InteractionListener), which no registry serves: told when the user touches one.
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem

interface InteractionListener {
    fun onInteraction(trackingElement: TrackingElement, firstInteractionEvent: TypeRegistrationItem.EventType?)
}
