/*
 * Exposes the current access token, or null when none is available.
 */
package app.auth.session

interface AccessTokenProvider {
    val accessToken: String?
}
