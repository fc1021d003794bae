/*
 * Stateless singleton callback that records the login-confirm step in RegistrationFunnel.
 */
package com.vk.auth.init.login

import com.vk.registration.funnels.RegistrationFunnel

internal object RegistrationFunnelAction : () -> Unit {
    override fun invoke() = RegistrationFunnel.onLoginConfirm()
}
