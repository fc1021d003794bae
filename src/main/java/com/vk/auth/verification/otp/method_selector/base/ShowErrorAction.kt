/*
 * Deferred action that turns the stored Throwable into display text with ErrorInfoFormatter, using
 * the presenter's context, and shows it as a network error.
 */
package com.vk.auth.verification.otp.method_selector.base

import com.vk.auth.utils.ErrorInfoFormatter

internal class ShowErrorAction(
    private val presenter: BaseCheckMethodSelectorPresenter<CheckMethodSelectorExtendedView>,
    private val error: Throwable
) : Function0<Unit> {

    override fun invoke() {
        // If the presenter has no view attached, nothing is shown and the error is dropped.
        presenter.view?.run {
            showCustomError(
                ErrorInfoFormatter.toVkError(presenter.context, error).text,
                isNetworkError = true
            )
        }
    }
}
