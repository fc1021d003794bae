/*
 * Forwards a CommonApiError to handleGetVerificationMethodError, the same presenter method that
 * GetMethodErrorHandler calls, as a separate callback object.
 */
package com.vk.auth.verification.otp.method_selector.base

import com.vk.superapp.core.errors.CommonApiError

internal class SecondGetMethodErrorHandler(
    private val presenter: BaseCheckMethodSelectorPresenter<*>
) : Function1<CommonApiError, Unit> {

    override fun invoke(error: CommonApiError) {
        presenter.handleGetVerificationMethodError(error)
    }
}
