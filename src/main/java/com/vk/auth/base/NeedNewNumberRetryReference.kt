/*
 * Same call as NeedNewNumberReference: invoking runs the strategy's onNeedNewNumber.
 */
package com.vk.auth.base

import com.vk.auth.main.SignUpStrategy

internal class NeedNewNumberRetryReference(private val signUpStrategy: SignUpStrategy) : Function0<Unit> {
    override fun invoke() = signUpStrategy.onNeedNewNumber()
}
