/*
 * Invoking this object reports a CONSENT_SCREEN view through
 * RegistrationFunnelsTracker.trackScreenView, with null as the second argument.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

internal object ConsentScreenView: () -> Unit {
    override fun invoke() {
        RegistrationFunnelsTracker.trackScreenView(EventScreen.CONSENT_SCREEN, null)
    }
}
