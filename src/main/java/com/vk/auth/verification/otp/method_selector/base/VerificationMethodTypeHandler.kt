/*
 * Passes a verification method type, such as the result of MinPriorityTypeSelector, to the
 * presenter's handleVerificationMethodType as a one-argument callback.
 */
package com.vk.auth.verification.otp.method_selector.base

import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

internal class VerificationMethodTypeHandler(
    private val presenter: BaseCheckMethodSelectorPresenter<*>
) : Function1<VerificationMethodTypes, Unit> {

    override fun invoke(verificationMethodType: VerificationMethodTypes) {
        presenter.handleVerificationMethodType(verificationMethodType)
    }
}
