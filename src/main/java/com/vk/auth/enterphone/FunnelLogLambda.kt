/*
 * Calls RegistrationFunnel.logScreenSelectCountry when invoked, only if the flag passed at
 * construction is true; otherwise does nothing.
 */
package com.vk.auth.enterphone

import com.vk.registration.funnels.RegistrationFunnel
import kotlin.jvm.internal.Lambda

internal class FunnelLogLambda(
        private val shouldLog: Boolean
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (shouldLog) {
            RegistrationFunnel.logScreenSelectCountry()
        }
    }
}
