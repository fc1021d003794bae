package authmodel

/**
 * An answer of AuthApi.
 */
class SignupContinuationForServiceResult
