// Stand-in (stubs/): the VK sign-in library's router of the flows that a sign-in's errors start (not in the first
// commit): the screen that each error opens.
package com.vk.auth.validation

import com.vk.auth.screendata.VkEmailRequiredData
import com.vk.auth.validation.internal.InternalValidationData
import signupdata.AdditionalSignUpData

interface ValidationFlowRouter {
    fun showEmailRequired(emailRequiredData: VkEmailRequiredData)

    fun showBanned(banData: BanData)

    fun showDeactivated(passportData: PassportData)

    fun showSignUp(additionalSignUpData: AdditionalSignUpData)

    fun showInternalValidation(data: InternalValidationData)
}
