/*
 * Invoking this object reports the VERIFICATION_ENTER_NUMBER step to RegistrationFunnel.trackStep,
 * passing null in place of field items.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

internal object VerificationEnterNumberStep: () -> Unit {
    override fun invoke() {
        RegistrationFunnel.trackStep(
            EventScreen.VERIFICATION_ENTER_NUMBER,
            null
        )
    }
}
