/*
 * Wraps a deferred call that passes its stored screens and fields to
 * RegistrationFunnelsTracker.trackReset when invoked.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem

private class ResetFunnelLambda(
    private val from: EventScreen?,
    private val to: EventScreen?,
    private val fields: ArrayList<RegistrationFieldItem>
) : () -> Unit {
    override fun invoke() {
        RegistrationFunnelsTracker.trackReset(from, to, fields)
    }
}
