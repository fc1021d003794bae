/*
 * Invoking this object reports an LK_PASSWORD screen view through
 * RegistrationFunnelsTracker.trackScreenView, with null as the second argument.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

internal object LkPasswordView: () -> Unit {
    override fun invoke() {
        RegistrationFunnelsTracker.trackScreenView(EventScreen.LK_PASSWORD, null)
    }
}
