// Stand-in for the VK API SDK (not served, and no first-commit file holds it): the OTP check models of
// OtpApi.
package com.vk.api.generated.ecosystem.dto

import com.google.gson.annotations.SerializedName

/**
 * A model of OtpApi.checkOtp: the confirmed session's sid, the account it found, the sign-up's fields, the source of
 * its data, its limit, whether a login is allowed and the next step, read by the converter's accessors (d, c, e, h, f,
 * a, b).
 */
class EcosystemCheckOtpResponseDto(
    private val sid: String = "",
    @SerializedName("otp_details") private val otpDetails: OtpDetails? = null,
    @SerializedName("required_fields") private val requiredFields: List<String>? = null,
    @SerializedName("sign_up_data_source") private val signUpDataSource: String? = null,
    @SerializedName("sign_up_limit") private val signUpLimit: Limit? = null,
    @SerializedName("is_login_allowed") private val isLoginAllowed: Boolean? = null,
    @SerializedName("next_step") private val nextStep: Step? = null,
) {
    class OtpDetails(
        @SerializedName("validation_sid") val validationSid: String? = null,
        @SerializedName("validation_type") val validationType: String? = null,
        @SerializedName("has_profile") val hasProfile: Boolean = false,
        @SerializedName("auth_token") val authToken: String? = null,
        @SerializedName("auth_id") val authId: String? = null,
        @SerializedName("is_partial") val isPartial: Boolean? = null,
        @SerializedName("is_new_user") val isNewUser: Boolean? = null,
    )

    class Limit(val count: Int = 0)

    class Step(private val value: String? = null) {
        fun getValue() = value
    }

    fun a() = isLoginAllowed
    fun b() = nextStep
    fun c() = otpDetails
    fun d() = sid
    fun e() = requiredFields
    fun f() = signUpLimit
    fun h() = signUpDataSource
}

/**
 * A model of OtpApi.checkOtp: the verification method, sent as its [value] (EcosystemApi.checkOtp).
 */
class EcosystemCheckOtpVerificationMethodDto(val value: String)
