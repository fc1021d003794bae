/*
 * Supplies the OkHttp authenticator, which here is always null.
 */
package app.analytics7

import auth.OkHttpAuthenticator

class AuthProvider {

    fun getAuthenticator(): OkHttpAuthenticator? = null
}
