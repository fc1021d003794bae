/*
 * Function wrapper that routes a CommonApiError from any send-OTP request to the presenter's
 * onSendOtpError.
 */
package com.vk.auth.verification.otp.method_selector.base

import com.vk.superapp.core.errors.CommonApiError

internal class SendOtpErrorHandler(
    private val presenter: BaseCheckMethodSelectorPresenter<*>
) : Function1<CommonApiError, Unit> {

    override fun invoke(error: CommonApiError) {
        presenter.onSendOtpError(error)
    }
}
