// Stand-in for the VK sign-in SDK (not served, and no first-commit file holds it): the sign-in state that
// AuthApi's sign-in calls start from.
package auth.oauth

/**
 * The credentials that AuthApi's sign-in calls start from.
 */
class AuthState
