/*
 * Invoking this step sends REGISTRATION_EXISTENT_ACCOUNT and the list held since construction to
 * RegistrationFunnel.trackStep, so changes to that list before invoking are reported.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem

internal class ExistentAccountStep(val items: ArrayList<RegistrationFieldItem>): () -> Unit {
    override fun invoke() {
        RegistrationFunnel.trackStep(
            EventScreen.REGISTRATION_EXISTENT_ACCOUNT,
            items
        )
    }
}
