/*
 * Invoking this object reports the CONSENT_SCREEN step to RegistrationFunnel.trackStep, passing
 * null in place of field items.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

internal object ConsentScreenStep: () -> Unit {
    override fun invoke() {
        RegistrationFunnel.trackStep(
            EventScreen.CONSENT_SCREEN,
            null
        )
    }
}
