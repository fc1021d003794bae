/*
 * Auth callback that ignores auth results. On an error that is not a network error, while the
 * state is EnterLogin with a phone set, it records the phone number without code and the country
 * name in the registration funnel.
 */
package com.vk.auth.ui.fastlogin

import app.auth3.AuthResult
import callbacks.AuthCallback
import com.vk.auth.utils.ErrorInfoFormatter
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.registration.funnels.TrackingElement
import com.vk.registration.funnels.toRegistrationFieldItems
import tracking.addPairTo

class VkFastLoginStatsCallback(
    private val state: FastLoginState
) : AuthCallback {

    override fun onAuthResult(authResult: AuthResult) {
        // do nothing
    }

    override fun onError(throwable: Throwable?) {
        // Stays null unless the state is EnterLogin; even then the phone itself may be null.
        val phone = (state as? FastLoginState.EnterLogin)?.phone
        // Network errors and a missing phone both skip tracking, so only other failures with an
        // entered phone get recorded.
        if (!ErrorInfoFormatter.isNetworkError(throwable) && phone != null) {
            listOf(
                TrackingElement.Registration.PHONE_NUMBER addPairTo phone::getPhoneWithoutCode,
                TrackingElement.Registration.SELECT_COUNTRY_NAME addPairTo { phone.country.name.toString() }
            ).toRegistrationFieldItems()
                .run(RegistrationFunnel::track)
        }
    }
}
