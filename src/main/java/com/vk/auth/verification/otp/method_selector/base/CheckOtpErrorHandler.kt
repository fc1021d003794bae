/*
 * Adapts the presenter's onCheckOtpError into a plain function value, so it can be passed wherever
 * a CommonApiError callback is expected.
 */
package com.vk.auth.verification.otp.method_selector.base

import com.vk.superapp.core.errors.CommonApiError

internal class CheckOtpErrorHandler(
    private val presenter: BaseCheckMethodSelectorPresenter<*>
) : Function1<CommonApiError, Unit> {

    override fun invoke(error: CommonApiError) {
        presenter.onCheckOtpError(error)
    }
}
