/*
 * Makes the same lowest-priority choice over a ready list of options; an empty list makes minBy
 * throw NoSuchElementException.
 */
package com.vk.auth.verification.otp.method_selector.base

import verification3.VerificationMethodOption
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

internal object MinPriorityTypeSelector
    : (List<VerificationMethodOption>) -> VerificationMethodTypes {

    override fun invoke(methods: List<VerificationMethodOption>): VerificationMethodTypes {
        return methods.minBy { it.priority }.type
    }
}
