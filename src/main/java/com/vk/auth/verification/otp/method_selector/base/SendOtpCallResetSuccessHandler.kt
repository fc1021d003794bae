/*
 * Wraps onSendOtpCallResetSuccess so that a successful send-OTP response for the call-reset route
 * reaches the presenter through a callback.
 */
package com.vk.auth.verification.otp.method_selector.base

import ecosystem.dto.EcosystemSendOtpResponseDto as SendOtpResponse

internal class SendOtpCallResetSuccessHandler(
    private val presenter: BaseCheckMethodSelectorPresenter<*>
) : Function1<SendOtpResponse, Unit> {

    override fun invoke(sendOtpResponse: SendOtpResponse) {
        presenter.onSendOtpCallResetSuccess(sendOtpResponse)
    }
}
