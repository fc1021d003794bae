// Stand-in for the VK sign-in SDK's OAuthResult (not served): the outcome of an OAuth sign-in that listeners are
// told of; Error is a failed one.
package com.vk.auth.oauth

open class OAuthResult {
    class Error : OAuthResult()
}
