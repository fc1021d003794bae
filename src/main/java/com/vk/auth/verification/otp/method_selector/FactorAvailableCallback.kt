/*
 * Wraps a registration funnel tracker as a no-argument function that reports an available factor
 * when invoked.
 */
package com.vk.auth.verification.otp.method_selector

import com.vk.registration.funnels.RegistrationFunnel

private class FactorAvailableCallback(
    private val funnel: RegistrationFunnel.Tracker
) : () -> Unit {
    override fun invoke() {
        funnel.onFactorAvailable()
    }
}
