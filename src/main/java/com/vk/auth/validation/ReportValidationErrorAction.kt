package com.vk.auth.validation

import com.vk.auth.main.AuthLib

private object ReportValidationErrorAction : (VkPhoneValidationErrorReason) -> Unit {
    override fun invoke(reason: VkPhoneValidationErrorReason) {
        // Forwards the reason to every callback registered with AuthLib.
        AuthLib.forEachCallback { it.onPhoneValidationError(reason) }
    }
}
