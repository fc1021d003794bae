/*
 * Value holder for a service, a provider string and a version. Equality and hashing cover all
 * three fields, so it can serve as a map key or set element.
 */
package com.vk.auth.oauth

class OAuthVerificationProvider(
    val service: VkOAuthService,
    val provider: String,
    val version: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OAuthVerificationProvider) return false

        if (service != other.service) return false
        if (provider != other.provider) return false
        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in with the factor 31, so the same values in a different field order
        // give a different hash.
        var result = service.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String {
        return "OAuthVerificationProvider(service=$service, provider=$provider, version=$version)"
    }
}
