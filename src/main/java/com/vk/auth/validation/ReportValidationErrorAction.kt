package com.vk.auth.validation

import com.vk.auth.main.AuthLib

private object ReportValidationErrorAction : (VkPhoneValidationErrorReason) -> Unit {
    override fun invoke(reason: VkPhoneValidationErrorReason) {
        // Forwards the reason to every callback registered on the auth bridge.
        AuthLib.bridge.forEachCallback { it.onPhoneValidationError(reason) }
    }
}
