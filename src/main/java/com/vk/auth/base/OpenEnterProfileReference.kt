/*
 * No-argument function that calls openEnterProfile on the sign-up strategy it holds.
 */
package com.vk.auth.base

import com.vk.auth.main.SignUpStrategy

internal class OpenEnterProfileReference(private val signUpStrategy: SignUpStrategy) : Function0<Unit> {
    override fun invoke() = signUpStrategy.openEnterProfile()
}
