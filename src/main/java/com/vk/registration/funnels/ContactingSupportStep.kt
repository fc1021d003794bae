/*
 * Invoking this object reports the CONTACTING_SUPPORT step to RegistrationFunnel.trackStep,
 * passing null in place of field items.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

internal object ContactingSupportStep: () -> Unit {
    override fun invoke() {
        RegistrationFunnel.trackStep(
            EventScreen.CONTACTING_SUPPORT,
            null
        )
    }
}
