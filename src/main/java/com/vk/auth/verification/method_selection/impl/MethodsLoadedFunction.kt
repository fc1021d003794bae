/*
 * Binds a presenter as a one-argument function that passes each loaded
 * EcosystemGetVerificationMethodsResponse to its onLoadVerificationMethodsSuccess.
 */
package com.vk.auth.verification.method_selection.impl

import models.EcosystemGetVerificationMethodsResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MethodsLoadedFunction(
    presenter: Any?
) : FunctionReferenceImpl(
    1,
    presenter,
    MethodSelectorPresenter::class.java,
    "onLoadVerificationMethodsSuccess",
    "onLoadVerificationMethodsSuccess(Lcom/vk/auth/verification/otp/method_selector/data/models/EcosystemGetVerificationMethodsResponse;)V",
    0
), (EcosystemGetVerificationMethodsResponse) -> Unit {

    /**
     * Because the cast runs on each call, a null or wrong-typed presenter throws only when the
     * function is invoked.
     */
    override fun invoke(p0: EcosystemGetVerificationMethodsResponse) {
        (receiver as MethodSelectorPresenter).onLoadVerificationMethodsSuccess(p0)
    }
}
