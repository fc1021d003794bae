package com.vk.registration.funnels

import com.vk.api.sdk.exceptions.VKApiExecutionException

// Reports the subcode of a VK API error to the registration funnel.
internal object ObservableErrorLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        if (e is VKApiExecutionException) {
            // A subcode of -1 is skipped, so only errors carrying a subcode are tracked.
            if (e.subcode != -1) {
                RegistrationFunnelsTracker.trackErrorSubcode(e.subcode)
            }
        }
    }
}
