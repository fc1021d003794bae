package com.vk.api.generated.ecosystem.dto

/**
 * A model of OtpApi.checkOtp.
 */
class EcosystemCheckOtpResponseDto
