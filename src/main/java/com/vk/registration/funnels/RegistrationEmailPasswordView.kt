/*
 * Invoking this object reports a REGISTRATION_EMAIL_PASSWORD screen view through
 * RegistrationFunnelsTracker.trackScreenView, with null as the second argument.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

internal object RegistrationEmailPasswordView: () -> Unit {
    override fun invoke() {
        RegistrationFunnelsTracker.trackScreenView(EventScreen.REGISTRATION_EMAIL_PASSWORD, null)
    }
}
