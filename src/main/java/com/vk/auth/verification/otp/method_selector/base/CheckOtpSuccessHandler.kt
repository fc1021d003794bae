/*
 * Wraps the presenter's onCheckOtpSuccess as a one-argument function, so a successful check-OTP
 * response can be handed straight to the presenter as a callback.
 */
package com.vk.auth.verification.otp.method_selector.base

import com.vk.api.generated.ecosystem.dto.EcosystemCheckOtpResponseDto

internal class CheckOtpSuccessHandler(
    private val presenter: BaseCheckMethodSelectorPresenter<*>
) : Function1<EcosystemCheckOtpResponseDto, Unit> {

    override fun invoke(checkOtpResponse: EcosystemCheckOtpResponseDto) {
        presenter.onCheckOtpSuccess(checkOtpResponse)
    }
}
