/*
 * Callback that hands the captured CommonError to the presenter's handleLoginError each time it is
 * invoked.
 */
package com.vk.auth.init.login

import com.vk.superapp.core.errors.CommonError

internal class RetryLoginErrorAction(
    private val presenter: EnterLoginPresenter,
    private val errorInfo: CommonError
) : () -> Unit {
    override fun invoke() = presenter.handleLoginError(errorInfo)
}
