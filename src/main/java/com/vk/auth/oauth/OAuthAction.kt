/*
 * Models the outcomes an OAuth flow can report as a closed set of actions: an error with an
 * optional message, a code exchange, login data, a redirect and a silent-auth user. Because the
 * class is sealed, a `when` over these results can be exhaustive.
 */
package com.vk.auth.oauth

import com.vk.silentauth.SilentAuthInfo

sealed class OAuthAction {
    class ErrorAction(
        val message: String? = null
    ) : OAuthAction()

    class CodeExchange(
        val authCode: String,
        val codeVerifier: String?,
        val clientId: String,
        val redirectUrl: String,
        val nonce: String? = null
    ) : OAuthAction()

    /**
     * Both properties are `lateinit`, so reading either one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    class LoginData protected constructor() : OAuthAction() {
        lateinit var login: String
            private set

        lateinit var sid: String
            private set
    }

    class HandleRedirect protected constructor() : OAuthAction() {
        lateinit var status: RedirectStatus
            private set

        sealed interface RedirectStatus {
            data class AnotherWay(
                val login: String,
                val sid: String
            ) : RedirectStatus
        }

        /**
         * Equality depends only on `status`, so two instances with equal redirect statuses compare
         * equal; like `hashCode`, it throws if `status` was never assigned.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HandleRedirect) return false

            if (status != other.status) return false

            return true
        }

        override fun hashCode(): Int = status.hashCode()

        override fun toString(): String {
            return "HandleRedirectAction(status=$status)"
        }
    }

    class SilentAuth(val user: SilentAuthInfo) : OAuthAction()
}
