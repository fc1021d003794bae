package app.model2

/**
 * Wraps a nullable token string.
 */
internal class AccessToken(val accessToken: String?)
