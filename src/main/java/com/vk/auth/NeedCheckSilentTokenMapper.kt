/*
 * Replaces an AuthResult's credentials with those from the captured exception's auth state. The
 * cast throws unless the exception is a NeedCheckSilentTokenException.
 */
package com.vk.auth

import com.vk.superapp.api.exceptions.AuthException
import app.auth3.AuthResult

internal class NeedCheckSilentTokenMapper(
    private val exception: Throwable
) : (AuthResult) -> AuthResult {
    override fun invoke(result: AuthResult): AuthResult {
        return result.copy(authCredentials = (exception as AuthException.NeedCheckSilentTokenException).authState.toAuthCredentials())
    }
}
