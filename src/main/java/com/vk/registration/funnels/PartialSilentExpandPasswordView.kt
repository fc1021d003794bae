/*
 * Invoking this object reports a PARTIAL_SILENT_EXPAND_PASSWORD screen view through
 * RegistrationFunnelsTracker.trackScreenView, with null as the second argument.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

internal object PartialSilentExpandPasswordView: () -> Unit {
    override fun invoke() {
        RegistrationFunnelsTracker.trackScreenView(EventScreen.PARTIAL_SILENT_EXPAND_PASSWORD, null)
    }
}
