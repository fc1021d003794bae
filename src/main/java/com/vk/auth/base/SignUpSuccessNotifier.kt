/*
 * Invoking it with a listener reports sign-up success, passing the raw userId value and the stored
 * sign-up data.
 */
package com.vk.auth.base

import com.vk.auth.main.AuthEventListener
import com.vk.auth.main.SignUpData
import com.vk.dto.common.id.UserId

internal class SignUpSuccessNotifier(private val userId: UserId, private val signUpData: SignUpData) : Function1<AuthEventListener, Unit> {
    override fun invoke(listener: AuthEventListener) = listener.onSignUpSuccess(userId.value, signUpData)
}
