/*
 * Stateless function object that keeps only the methods whose isEnabled is true, in their original
 * order; an empty or all-disabled container gives an empty list.
 */
package com.vk.auth.verification.otp.method_selector.base

import verificationmethods.MethodsContainer
import verificationmethods.VerificationMethodOption

internal object EnabledMethodsFilter
    : (MethodsContainer) -> List<VerificationMethodOption> {

    override fun invoke(
        response: MethodsContainer
    ): List<VerificationMethodOption> {
        return response.methods.filter { it.isEnabled }
    }
}
