/*
 * Invoking this step sends REGISTRATION_EXISTENT_ACCOUNT_NO_PASSWORD and the list held since
 * construction to RegistrationFunnel.trackStep, so changes to that list before invoking are
 * reported.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem

internal class ExistentAccountNoPasswordStep(val items: ArrayList<RegistrationFieldItem>): () -> Unit {
    override fun invoke() {
        RegistrationFunnel.trackStep(
            EventScreen.REGISTRATION_EXISTENT_ACCOUNT_NO_PASSWORD,
            items
        )
    }
}
