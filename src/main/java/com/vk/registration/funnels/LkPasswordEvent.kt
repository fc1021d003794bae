/*
 * Invoking this object reports an LK_PASSWORD screen event through
 * RegistrationFunnelsTracker.trackScreenEvent, with null as the second argument.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

internal object LkPasswordEvent: () -> Unit {
    override fun invoke() {
        RegistrationFunnelsTracker.trackScreenEvent(EventScreen.LK_PASSWORD, null)
    }
}
