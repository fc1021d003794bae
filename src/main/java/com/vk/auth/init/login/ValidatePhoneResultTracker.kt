/*
 * Success callback for phone validation that passes the result's sid to
 * RegistrationFunnelsTracker.updateSid and has no other effect.
 */
package com.vk.auth.init.login

import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

internal object ValidatePhoneResultTracker : (VkAuthValidatePhoneResult) -> Unit {
    override fun invoke(result: VkAuthValidatePhoneResult) {
        RegistrationFunnelsTracker.updateSid(result.sid)
    }
}
