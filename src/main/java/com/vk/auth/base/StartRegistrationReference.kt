/*
 * No-argument function that starts registration through the sign-up strategy it wraps.
 */
package com.vk.auth.base

import com.vk.auth.main.SignUpStrategy

internal class StartRegistrationReference(private val signUpStrategy: SignUpStrategy) : Function0<Unit> {
    override fun invoke() = signUpStrategy.startRegistration()
}
