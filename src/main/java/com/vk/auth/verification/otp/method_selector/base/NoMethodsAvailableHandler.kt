/*
 * Passes the candidate method list to the presenter's throwIfNoVerificationMethodsAvailable, so
 * that check can sit in a callback chain as a plain function.
 */
package com.vk.auth.verification.otp.method_selector.base

import verification3.VerificationMethodOption

internal class NoMethodsAvailableHandler(
    private val presenter: BaseCheckMethodSelectorPresenter<*>
) : Function1<List<VerificationMethodOption>, Unit> {

    override fun invoke(methods: List<VerificationMethodOption>) {
        presenter.throwIfNoVerificationMethodsAvailable(methods)
    }
}
