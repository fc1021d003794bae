/*
 * Wraps a deferred call that passes its screens, fields and skippable flag to
 * RegistrationFunnelsTracker.trackTransition each time it is invoked.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem

private class TrackFunnelLambda(
    private val from: EventScreen?,
    private val to: EventScreen?,
    private val fields: ArrayList<RegistrationFieldItem>,
    private val skippable: Boolean
) : () -> Unit {
    override fun invoke() {
        RegistrationFunnelsTracker.trackTransition(from, to, fields, skippable)
    }
}
