// Stand-in for the VK sign-in SDK (not served, and no first-commit file holds it): the sign-in answers of
// AuthApi.
package authmodel

/**
 * An answer of AuthApi.
 */
class ActualAuthSettings

/**
 * An answer of AuthApi.
 */
class SignupContinuationForServiceResult

/**
 * An answer of AuthApi.
 */
class SilentAuthTransfer
