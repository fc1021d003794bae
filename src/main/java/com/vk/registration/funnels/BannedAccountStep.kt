/*
 * Invoking this step sends the BANNED_ACCOUNT screen and the field items given at construction to
 * RegistrationFunnel.trackStep, without copying the list.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem

internal class BannedAccountStep(val items: ArrayList<RegistrationFieldItem>): () -> Unit {
    override fun invoke() {
        RegistrationFunnel.trackStep(
            EventScreen.BANNED_ACCOUNT,
            items
        )
    }
}
