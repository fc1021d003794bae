/*
 * Carries the access token, domain choices, optional username, ads-consent state and auth meta
 * info that an email sign-up step needs. It is built from an EmailSignUpRequiredException through
 * create. It is written to and restored from a Serializer in a fixed field order.
 */
package com.vk.auth.screendata

import com.vk.auth.email.AdsAcceptanceMapper
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.main.AuthModel
import com.vk.core.serialize.Serializer
import com.vk.superapp.api.exceptions.AuthException
import java.util.Locale

data class VkEmailRequiredData(
    val accessToken: String,
    val domains: List<String>,
    val domain: String,
    val username: String?,
    val adsAcceptance: AdsAcceptance,
    val authMetaInfo: AuthMetaInfo
) : Serializer.Serializable2 {

    /**
     * Written out by constant name, so renaming a constant breaks restoring data that was saved
     * under the old name.
     */
    enum class AdsAcceptance {
        HIDE, ACCEPTED, NOT_ACCEPTED
    }

    override fun serializeTo(s: Serializer) {
        s.writeString(accessToken)
        s.writeStringList(domains)
        s.writeString(domain)
        s.writeString(username)
        s.writeString(adsAcceptance.name)
        s.writeParcelable(authMetaInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<VkEmailRequiredData> = object : Serializer.Creator<VkEmailRequiredData> {
            // The reads follow serializeTo's order. domains is written as a list and read back as
            // an array, then converted to a List. Only username is allowed to be null.
            override fun createFromSerializer(s: Serializer) = VkEmailRequiredData(
                accessToken = s.readString()!!,
                domains = s.readStringArray()!!.toList(),
                domain = s.readString()!!,
                username = s.readString(),
                adsAcceptance = s.readString()?.run {
                    // The name is upper-cased with Locale.US before valueOf. A stored name with no
                    // matching constant turns into null through runCatching, and the !! assertion
                    // then throws.
                    runCatching { AdsAcceptance.valueOf(uppercase(Locale.US)) }.getOrNull()
                }!!,
                authMetaInfo = s.readParcelable(AuthMetaInfo::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<VkEmailRequiredData?>(size)
        }

        /**
         * Copies the exception's token, domains, domain and username. The ads state comes from
         * AdsAcceptanceMapper, which combines the exception with the locally known acceptance.
         */
        fun create(
            exception: AuthException.EmailSignUpRequiredException,
            localAcceptance: AuthModel.EmailAdsAcceptance,
            metaInfo: AuthMetaInfo
        ) = VkEmailRequiredData(
            accessToken = exception.accessToken,
            domains = exception.domains,
            domain = exception.domain,
            username = exception.username,
            adsAcceptance = AdsAcceptanceMapper.map(exception, localAcceptance),
            authMetaInfo = metaInfo
        )
    }
}
