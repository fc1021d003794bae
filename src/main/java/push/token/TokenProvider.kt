/*
 * Abstracts obtaining a push token through a single suspending call.
 */
package push.token

interface TokenProvider {

    suspend fun fetchToken(): String

}
