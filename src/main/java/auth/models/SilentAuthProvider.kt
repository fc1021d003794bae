package auth.models

/**
 * A model of AuthApi.
 */
class SilentAuthProvider
