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

    enum class AdsAcceptance {
        HIDE, ACCEPTED, NOT_ACCEPTED
    }

    /**
     * Field order here must match the read order in CREATOR. Change both together.
     */
    override fun R(s: Serializer) {
        s.L(accessToken)
        s.N(domains)
        s.L(domain)
        s.L(username)
        // Stored by constant name, so renaming a constant stops earlier written data from being
        // read.
        s.L(adsAcceptance.name)
        s.G(authMetaInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<VkEmailRequiredData> = object : Serializer.Creator<VkEmailRequiredData> {
            override fun a(s: Serializer) = VkEmailRequiredData(
                accessToken = s.u()!!,
                domains = s.b()!!.toList(),
                domain = s.u()!!,
                username = s.u(),
                adsAcceptance = s.u()?.run {
                    // Locale.US keeps case mapping independent of the device locale. An
                    // unrecognised name gives null, and the !! after the block then throws.
                    runCatching { AdsAcceptance.valueOf(uppercase(Locale.US)) }.getOrNull()
                }!!,
                authMetaInfo = s.o(AuthMetaInfo::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<VkEmailRequiredData?>(size)
        }

        /**
         * Ads acceptance comes from the mapper, which combines the exception with the local
         * setting. Other fields are copied from the exception.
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
