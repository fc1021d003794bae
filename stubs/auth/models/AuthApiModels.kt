// Stand-in for the VK sign-in SDK (not served, and no first-commit file holds it): the sign-in models that
// AuthApi hands out.
package auth.models

/**
 * A model of AuthApi.
 */
class AppCredentials

/**
 * A model of AuthApi.
 */
class ConsentTerm

/**
 * A model of AuthApi.
 */
class ContinuationForServiceResponse

/**
 * A model of AuthApi.
 */
class SignUpResult

/**
 * A model of AuthApi.
 */
class SilentAuthProvider
