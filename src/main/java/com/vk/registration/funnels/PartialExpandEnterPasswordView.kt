/*
 * Invoking this object reports a PARTIAL_EXPAND_ENTER_PASSWORD screen view through
 * RegistrationFunnelsTracker.trackScreenView, with null as the second argument.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

internal object PartialExpandEnterPasswordView: () -> Unit {
    override fun invoke() {
        RegistrationFunnelsTracker.trackScreenView(EventScreen.PARTIAL_EXPAND_ENTER_PASSWORD, null)
    }
}
