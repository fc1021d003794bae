// Stand-in (stubs/): the VK sign-in library's sign-in errors (not in the first commit): a login or password refused, a mailbox
// required, a banned or deactivated account, and the kinds that the auth observer tells apart.
package com.vk.superapp.api.exceptions

import auth.models.AuthCredentials
import auth.oauth.AuthState
import com.vk.superapp.core.api.models.AuthAnswer
import com.vk.superapp.core.api.models.BanInfo
import com.vk.superapp.core.api.models.SignUpField
import com.vk.superapp.core.api.models.SignUpIncompleteFieldsModel

open class AuthException(message: String? = null) : Exception(message) {
    class IncorrectLoginDataException(val authState: AuthState = AuthState(), val authAnswer: AuthAnswer = AuthAnswer()) :
        AuthException("incorrect login data")

    /** The account needs a VK mailbox: the token to make it with, the domains offered and the name proposed. */
    class EmailSignUpRequiredException(
        val accessToken: String,
        val domains: List<String>,
        val domain: String,
        val username: String?,
        val adsAcceptanceShown: Boolean,
    ) : AuthException("email sign-up required")

    /** The sign-in must go on silently with the credentials that it was started with. */
    class NeedSilentAuthException(val authCredentials: AuthCredentials?) : AuthException("silent auth needed")

    /** The account is banned: the ban's page shows why. */
    class BannedUserException(val banInfo: BanInfo) : AuthException("banned user")

    /** The account is deactivated: its passport page may restore it with this token. */
    class DeactivatedUserException(val accessToken: String, val authCredentials: AuthCredentials?) : AuthException("deactivated user")

    /** The account has no profile yet: the sign-up's fields and session, and whether an agreement is asked. */
    class NeedSignUpException(
        val signUpFields: List<SignUpField>,
        val sid: String,
        val signUpIncompleteFieldsModel: SignUpIncompleteFieldsModel? = null,
        val isForceSignUp: Boolean = false,
        val isSignUpAgreementRequired: Boolean = false,
        val isAccountExisting: Boolean = false,
    ) : AuthException("sign-up needed")

    /** The sign-in must confirm a phone first: its state, the check's session and mask, the silent offer to go on with. */
    class PhoneValidationRequiredException(
        val authState: AuthState,
        val sid: String,
        val phoneMask: String,
        val optional: SilentData? = null,
    ) : AuthException("phone validation required") {
        class SilentData(val uuid: String, val sign: String, val timestamp: Long)
    }

    /** The sign-in needs the user's phone or code checked first (authobs: the observer's kinds from here on). */
    class NeedValidationException(val authState: AuthState, val authAnswer: AuthAnswer) : AuthException("validation needed")

    class InvalidRequestException(val authState: AuthState, val authAnswer: AuthAnswer) : AuthException("invalid request")

    class ExchangeTokenException(val authAnswer: AuthAnswer) : AuthException("exchange token failed")

    class ExchangeSilentTokenException(message: String?, cause: Throwable? = null) : AuthException(message) {
        init {
            cause?.let { initCause(it) }
        }
    }

    class InvalidAnonymousTokenException : AuthException("invalid anonymous token")

    class ExpiredAnonymousTokenException : AuthException("expired anonymous token")

    class InterruptAuthForUserChooseException : AuthException("interrupted for the user's choice")

    class TooManyRequestsException(val authAnswer: AuthAnswer) : AuthException("too many requests")

    class TooManyAttemptsException(val authAnswer: AuthAnswer) : AuthException("too many attempts")

    class CancelByOwnerNeeded(val authAnswer: AuthAnswer) : AuthException("cancel by owner needed")

    class OAuthSpecificException(message: String? = null) : AuthException(message)

    class DetailedAuthException(message: String? = null) : AuthException(message)
}
