/*
 * Invoking this object reports the HAVE_ACCOUNT_CREDENTIALS step to RegistrationFunnel.trackStep,
 * passing null in place of field items.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

internal object HaveAccountCredentialsStep: () -> Unit {
    override fun invoke() {
        RegistrationFunnel.trackStep(
            EventScreen.HAVE_ACCOUNT_CREDENTIALS,
            null
        )
    }
}
