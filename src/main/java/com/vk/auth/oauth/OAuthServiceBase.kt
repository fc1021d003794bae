/*
 * Sealed set of exactly four route kinds, each holding a VkOAuthService in a private field.
 */
package com.vk.auth.oauth

sealed class OAuthServiceBase(
    private val service: VkOAuthService
) {
    class FirstServiceRoute(
        service: VkOAuthService
    ) : OAuthServiceBase(service)

    class SecondServiceRoute(
        service: VkOAuthService
    ) : OAuthServiceBase(service)

    class ThirdServiceRoute(
        service: VkOAuthService
    ) : OAuthServiceBase(service)

    class FourthServiceRoute(
        service: VkOAuthService
    ) : OAuthServiceBase(service)
}
