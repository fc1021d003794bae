/*
 * Invoking this step sends the REGISTRATION_PASSWORD screen and the field items given at
 * construction to RegistrationFunnel.trackStep, without copying the list.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem

internal class RegistrationPasswordStep(val items: ArrayList<RegistrationFieldItem>): () -> Unit {
    override fun invoke() {
        RegistrationFunnel.trackStep(
            EventScreen.REGISTRATION_PASSWORD,
            items
        )
    }
}
