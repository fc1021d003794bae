/*
 * No-argument callback that turns a login-check failure into a screen state, recording funnel
 * events along the way.
 */
package com.vk.auth.init.login

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.utils.AuthErrorUtils
import com.vk.registration.funnels.RegistrationFunnel

internal class LoginErrorHandler(
    private val error: Throwable,
    private val presenter: EnterLoginPresenter
) : () -> Unit {
    override fun invoke() {
        // Checks run in order: code 104 first, then the blocked-account test, then any other API
        // error; throwables that are not VKApiExecutionException do nothing.
        if (error is VKApiExecutionException && error.code == 104) {
            RegistrationFunnel.onLoginNotFound()
            presenter.loginView?.showAccountNotFound()
        } else if (error is VKApiExecutionException && AuthErrorUtils.isAccountBlockedError(error)) {
            presenter.trackFunnelStep()
            presenter.loginView?.showAccountBlocked()
        } else if (error is VKApiExecutionException) {
            // The text shown is the exception's detailMessage; the safe call on loginView skips it
            // when no view is attached.
            presenter.loginView?.showErrorMessage(error.detailMessage)
        }
    }
}
