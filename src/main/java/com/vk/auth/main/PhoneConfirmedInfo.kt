package com.vk.auth.main

import com.vk.auth.screendata.VerificationScreenData
import com.vk.superapp.api.dto.auth.NextStep
import com.vk.superapp.api.dto.auth.VkAuthConfirmResponse

/**
 * Holds everything a PhoneConfirmedHandler needs; nextStep selects which handler is created.
 */
data class PhoneConfirmedInfo(
    val verificationScreenData: VerificationScreenData,
    val vkAuthConfirmResponse: VkAuthConfirmResponse,
    val authDelegate: AuthDelegate,
    val nextStep: NextStep,
)
