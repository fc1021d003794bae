/*
 * Each call builds a new FirstInteractionTextWatcher bound to the registration FIRST_NAME tracking
 * element and the shared RegistrationElementsTracker.
 */
package com.vk.auth.entername

import com.vk.registration.funnels.FirstInteractionTextWatcher
import com.vk.registration.funnels.RegistrationElementsTracker
import com.vk.registration.funnels.TrackingElement

private val FirstNameWatcherFactory = {
    FirstInteractionTextWatcher(
        trackingElement = TrackingElement.Registration.FIRST_NAME,
        elementsTracker = RegistrationElementsTracker
    )
}
