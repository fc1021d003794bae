/*
 * Reports a phone validation error with reason CANCEL_ROUTER to the given AuthEventListener, as an
 * (AuthEventListener) -> Unit function.
 */
package com.vk.auth

import com.vk.auth.main.AuthEventListener
import com.vk.auth.validation.VkPhoneValidationErrorReason

internal object PhoneValidationErrorCancelHandler : (AuthEventListener) -> Unit {
    override fun invoke(authEventListener: AuthEventListener) {
        authEventListener.onPhoneValidationError(VkPhoneValidationErrorReason.CANCEL_ROUTER)
    }
}
