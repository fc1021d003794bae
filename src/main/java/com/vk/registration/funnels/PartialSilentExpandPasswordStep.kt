/*
 * Invoking this object reports the PARTIAL_SILENT_EXPAND_PASSWORD step to
 * RegistrationFunnel.trackStep, passing null in place of field items.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

internal object PartialSilentExpandPasswordStep: () -> Unit {
    override fun invoke() {
        RegistrationFunnel.trackStep(
            EventScreen.PARTIAL_SILENT_EXPAND_PASSWORD,
            null
        )
    }
}
