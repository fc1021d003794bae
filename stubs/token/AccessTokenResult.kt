// Stand-in for the VK sign-in SDK (not served, and no first-commit file holds it): the token that
// AccountApi.sendGetAccessToken hands out.
package token

/**
 * The token that AccountApi.sendGetAccessToken answers with.
 */
class AccessTokenResult(val accessToken: String? = null)
