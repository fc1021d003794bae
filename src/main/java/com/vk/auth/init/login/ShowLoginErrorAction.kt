/*
 * Defers presenter.handleLoginError with the captured CommonError until the callback runs, and
 * repeats it on every invocation.
 */
package com.vk.auth.init.login

import com.vk.superapp.core.errors.CommonError

internal class ShowLoginErrorAction(
    private val presenter: EnterLoginPresenter,
    private val errorInfo: CommonError
) : () -> Unit {
    override fun invoke() = presenter.handleLoginError(errorInfo)
}
