/*
 * Zero-argument action that hands the throwable captured at construction to the presenter's
 * onSilentError.
 */
package com.vk.auth.base

internal class ThrowableErrorAction(
    private val presenter: BaseAuthPresenter<AuthBaseScreenView>,
    private val error: Throwable,
) : (() -> Unit) {

    override fun invoke() {
        presenter.onSilentError(error)
    }
}
