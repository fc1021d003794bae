/*
 * Skip handler: calls RegistrationFunnel.SkipPassword, turns skipping off on the presenter, then
 * reports the password as accepted to the presenter's router.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.registration.funnels.RegistrationFunnel

internal class SkipPasswordAction(private val presenter: VkAskPasswordPresenter) : () -> Unit {

    override fun invoke() {
        RegistrationFunnel.SkipPassword()
        presenter.setSkipEnabled(false)
        presenter.router.onPasswordAccepted()
    }
}
