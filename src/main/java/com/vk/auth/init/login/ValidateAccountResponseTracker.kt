/*
 * Success callback for account validation that stores the response's sid in
 * RegistrationFunnelsTracker and does nothing else with the response.
 */
package com.vk.auth.init.login

import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.superapp.api.dto.auth.VkAuthValidateAccountResponse

internal object ValidateAccountResponseTracker : (VkAuthValidateAccountResponse) -> Unit {
    override fun invoke(response: VkAuthValidateAccountResponse) {
        RegistrationFunnelsTracker.updateSid(response.sid)
    }
}
