// Stand-in for the VK API SDK (not served, and no first-commit file holds it): the OTP check models of
// OtpApi.
package com.vk.api.generated.ecosystem.dto

/**
 * A model of OtpApi.checkOtp.
 */
class EcosystemCheckOtpResponseDto

/**
 * A model of OtpApi.checkOtp: the verification method, sent as its [value] (EcosystemApi.checkOtp).
 */
class EcosystemCheckOtpVerificationMethodDto(val value: String)
