package token

/**
 * The token that AccountApi.sendGetAccessToken answers with.
 */
class AccessTokenResult
