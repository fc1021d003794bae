/*
 * Holds one nullable token string and has no equals override, so instances compare by identity.
 */
package app.model2

class AccessToken(val accessToken: String?)
