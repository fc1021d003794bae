/*
 * Picks the method with the lowest priority value from a response: for priorities 3 and 1 it
 * returns the type of the priority-1 entry.
 */
package com.vk.auth.verification.otp.method_selector.base

import verification3.EcosystemGetVerificationMethodsResponse as MethodsContainer
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

internal object MinPriorityTypeFromResponse
    : (MethodsContainer) -> VerificationMethodTypes {

    override fun invoke(
        response: MethodsContainer
    ): VerificationMethodTypes {
        // minBy throws NoSuchElementException when verificationMethods is empty, and on equal
        // priorities the first entry wins.
        return response.verificationMethods.minBy { it.priority }.type
    }
}
