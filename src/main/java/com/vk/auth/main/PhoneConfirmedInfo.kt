/*
 * Groups what a phone confirmation produced (screen data, sign-in result, the delegate to notify
 * and the next step) so PhoneConfirmedStrategy can pick a handler from it.
 */
package com.vk.auth.main

import com.vk.auth.main.AuthActionsDelegate as AuthDelegate
import com.vk.auth.screendata.AuthScreenData as VerificationScreenData
import com.vk.superapp.api.dto.auth.NextStep
import com.vk.superapp.api.dto.auth.VkAuthSignInResult as VkAuthConfirmResponse

data class PhoneConfirmedInfo(
    val verificationScreenData: VerificationScreenData,
    val vkAuthConfirmResponse: VkAuthConfirmResponse,
    val authDelegate: AuthDelegate,
    val nextStep: NextStep,
)
