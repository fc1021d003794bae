package auth.oauth

/**
 * The credentials that AuthApi's sign-in calls start from.
 */
class AuthState
