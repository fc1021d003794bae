/*
 * No-argument callback that holds a failed credentials request's throwable, presenter and
 * CommonError, and reacts only when invoked.
 */
package com.vk.auth.init.login

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.core.errors.CommonError

internal class LoginCredentialsErrorHandler(
    private val error: Throwable,
    private val presenter: EnterLoginPresenter,
    private val errorInfo: CommonError
) : () -> Unit {
    override fun invoke() {
        // Only a VKApiExecutionException with code 1000 shows the invalid-password state; every
        // other error goes to handleAccountValidateError.
        if (error is VKApiExecutionException && error.code == 1000) {
            presenter.loginView?.showInvalidPassword()
        } else {
            presenter.handleAccountValidateError(errorInfo)
        }
    }
}
