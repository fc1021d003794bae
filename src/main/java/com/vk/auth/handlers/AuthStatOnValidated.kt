/*
 * Function object called with a phone validation result. It ignores the result and only reports a
 * validated event, or nothing if the sender is null.
 */
package com.vk.auth.handlers

import com.vk.auth.main.AuthStatSender
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

internal class AuthStatOnValidated(
    private val sender: AuthStatSender?
) : (VkAuthValidatePhoneResult) -> Unit {

    override fun invoke(value: VkAuthValidatePhoneResult) {
        sender?.sendValidated()
    }
}
