// Stand-in for the VK sign-in SDK's OAuthResult (not served): the outcome of an OAuth sign-in that listeners are
// told of; Error is a failed one, SuccessAuthCode one that gave a code to exchange.
package com.vk.auth.oauth

open class OAuthResult {
    class Error : OAuthResult()

    /** A sign-in that gave an auth code to exchange (MailOAuthLauncher hands it on; no caller reads its parts). */
    class SuccessAuthCode : OAuthResult()
}
