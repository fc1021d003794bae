package com.vk.auth.entername

import com.vk.registration.funnels.FirstInteractionTextWatcher
import com.vk.registration.funnels.RegistrationElementsTracker
import com.vk.registration.funnels.TrackingElement

/**
 * Each call builds a new FirstInteractionTextWatcher for the registration LAST_NAME element,
 * reporting to RegistrationElementsTracker.
 */
private val LastNameWatcherFactory = {
    FirstInteractionTextWatcher(
        trackingElement = TrackingElement.Registration.LAST_NAME,
        elementsTracker = RegistrationElementsTracker
    )
}
