package token

/**
 * A source of the token that requests carry: the token itself, or null while there is none, and
 * whether the source is in use at all.
 */
interface TokenProvider {
    fun getToken(): String?

    fun isActive(): Boolean
}
