/*
 * Function object that forwards any failure to the presenter's validation listener as an error.
 */
package com.vk.auth.base

internal class AuthErrorHandler(
    private val presenter: BaseAuthPresenter<AuthBaseScreenView>,
) : ((Throwable) -> Unit) {

    override fun invoke(error: Throwable) {
        presenter.validationListener().onError(error)
    }
}
