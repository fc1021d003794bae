/*
 * Replaces an AuthResult's credentials with the captured exception's credentials. The cast throws
 * unless it is a NeedSilentAuthException.
 */
package com.vk.auth

import com.vk.superapp.api.exceptions.AuthException
import app.auth3.AuthResult

internal class SilentAuthMapper(
    private val exception: Throwable
) : (AuthResult) -> AuthResult {
    override fun invoke(result: AuthResult): AuthResult {
        return result.copy(authCredentials = (exception as AuthException.NeedSilentAuthException).authCredentials)
    }
}
