/*
 * Invoking this object reports a REGISTRATION_EMAIL_PASSWORD screen event through
 * RegistrationFunnelsTracker.trackScreenEvent, with null as the second argument.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

internal object RegistrationEmailPasswordEvent: () -> Unit {
    override fun invoke() {
        RegistrationFunnelsTracker.trackScreenEvent(EventScreen.REGISTRATION_EMAIL_PASSWORD, null)
    }
}
