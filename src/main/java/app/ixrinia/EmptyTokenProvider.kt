/*
 * A TokenProvider that never supplies a token and always reports itself inactive.
 */
package app.ixrinia

import token.TokenProvider

class EmptyTokenProvider : TokenProvider {
    override fun getToken(): String? = null

    override fun isActive(): Boolean = false
}
