/*
 * Hands a chosen verification method type to the presenter's handleVerificationMethodType, the
 * same target VerificationMethodTypeHandler uses, wrapped as a one-argument function.
 */
package com.vk.auth.verification.otp.method_selector.base

import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

internal class SecondVerificationMethodTypeHandler(
    private val presenter: BaseCheckMethodSelectorPresenter<*>
) : Function1<VerificationMethodTypes, Unit> {

    override fun invoke(selectedType: VerificationMethodTypes) {
        presenter.handleVerificationMethodType(selectedType)
    }
}
