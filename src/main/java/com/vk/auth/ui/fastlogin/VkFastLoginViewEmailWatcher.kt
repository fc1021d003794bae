/*
 * Builds a new FirstInteractionTextWatcher for the EMAIL element on every call, reporting to
 * RegistrationElementsTracker; no watcher instance is shared between calls.
 */
package com.vk.auth.ui.fastlogin

import com.vk.registration.funnels.FirstInteractionTextWatcher
import com.vk.registration.funnels.RegistrationElementsTracker
import com.vk.registration.funnels.TrackingElement

private object VkFastLoginViewEmailWatcher : () -> FirstInteractionTextWatcher {
    override fun invoke(): FirstInteractionTextWatcher {
        return FirstInteractionTextWatcher(
            TrackingElement.Registration.EMAIL,
            RegistrationElementsTracker,
        )
    }
}
