/*
 * Wraps the strategy's onNeedNewNumber as a no-argument function.
 */
package com.vk.auth.base

import com.vk.auth.main.SignUpStrategy

internal class NeedNewNumberReference(private val signUpStrategy: SignUpStrategy) : Function0<Unit> {
    override fun invoke() = signUpStrategy.onNeedNewNumber()
}
