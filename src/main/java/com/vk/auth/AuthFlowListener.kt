/*
 * Declares one callback per authentication screen or outcome, each receiving the data that screen
 * or outcome needs, so an implementer decides how each is presented. The interface holds no state
 * and fixes no order in which its callbacks must be called.
 */
package com.vk.auth

import authevents.AuthEvent
import com.vk.auth.screendata.AuthScreenData
import com.vk.auth.screendata.VkEmailRequiredData
import com.vk.auth.validation.BanData
import com.vk.auth.validation.PassportData
import com.vk.auth.validation.PhoneValidationSessionBase
import com.vk.auth.validation.fullscreen.helper.PhoneValidationPendingEvent
import com.vk.auth.validation.internal.InternalValidationData
import com.vk.auth.verification.checkaccess.CheckAccessRequiredData
import app.authscreen.MultiAccountData
import signup.AdditionalSignUpData

interface AuthFlowListener {
    fun showEmailRequired(emailRequiredData: VkEmailRequiredData)

    fun showValidatePhone(validatePhoneData: VkValidatePhoneRouterInfo)

    fun showBanned(banData: BanData)

    fun showCheckAccess(vkCheckAccessRequiredData: CheckAccessRequiredData)

    fun showLoginConfirmation(loginConfirmationCode: Int)

    fun showAdditionalSignUp(additionalSignUpData: AdditionalSignUpData)

    fun showInternalValidation(validationData: InternalValidationData)

    fun showValidation(validationData: PhoneValidationSessionBase)

    fun showPhoneValidationPending(eventData: PhoneValidationPendingEvent)

    /**
     * The two flags are independent Booleans, passed through exactly as the caller sets them.
     */
    fun showEnterLoginPassword(openEnterLoginPassword: Boolean, useOldLoginFlow: Boolean)

    /**
     * Takes the same PassportData type as showPassportRequired, so only the method called tells
     * the two cases apart.
     */
    fun showPassportValidation(passportData: PassportData)

    fun showExtendToken(extendTokenData: ExtendTokenData)

    fun showValidateEmail(validateEmailData: AuthScreenData.EmailAuthData)

    fun showPassportRequired(passportData: PassportData)

    /**
     * Failure arrives as an AuthEvent value rather than as a thrown exception.
     */
    fun showFailure(reason: AuthEvent)

    fun showMultiAccount(multiAccountData: MultiAccountData)
}
