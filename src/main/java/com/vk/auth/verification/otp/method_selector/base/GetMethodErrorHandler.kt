/*
 * Function wrapper that forwards a CommonApiError from fetching verification methods to the
 * presenter's handleGetVerificationMethodError.
 */
package com.vk.auth.verification.otp.method_selector.base

import com.vk.superapp.core.errors.CommonApiError

internal class GetMethodErrorHandler(
    private val presenter: BaseCheckMethodSelectorPresenter<*>
) : Function1<CommonApiError, Unit> {

    override fun invoke(error: CommonApiError) {
        presenter.handleGetVerificationMethodError(error)
    }
}
