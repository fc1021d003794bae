/*
 * Binds a presenter as a one-argument function that forwards each CommonApiError to its
 * handleGetVerificationMethodError.
 */
package com.vk.auth.verification.method_selection.impl

import com.vk.superapp.core.errors.CommonApiError
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ErrorHandlerFunction(
    presenter: Any?
) : FunctionReferenceImpl(
    1,
    presenter,
    MethodSelectorPresenter::class.java,
    "handleGetVerificationMethodError",
    "handleGetVerificationMethodError(Lcom/vk/superapp/core/errors/CommonApiError;)V",
    0
), (CommonApiError) -> Unit {

    /**
     * The receiver is cast on each call, so a wrong or null presenter fails only when invoked, not
     * when constructed.
     */
    override fun invoke(p0: CommonApiError) {
        (receiver as MethodSelectorPresenter).handleGetVerificationMethodError(p0)
    }
}
