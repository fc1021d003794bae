/*
 * Invoking this object reports a PARTIAL_SILENT_EXPAND_PASSWORD screen event through
 * RegistrationFunnelsTracker.trackScreenEvent, with null as the second argument.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

internal object PartialSilentExpandPasswordEvent: () -> Unit {
    override fun invoke() {
        RegistrationFunnelsTracker.trackScreenEvent(EventScreen.PARTIAL_SILENT_EXPAND_PASSWORD, null)
    }
}
