// Stand-in for the VK API SDK's error of a VK API method (com.vk.api.sdk.exceptions.VKApiExecutionException),
// which no registry serves: the error's code, the method that gave it, its message (localized for the user or
// not), the server's own error text when it sent one, and the subcode of the error, -1 when it carries none.
package com.vk.api.sdk.exceptions

open class VKApiExecutionException(
    val code: Int,
    val apiMethod: String,
    val hasLocalizedMessage: Boolean,
    val detailMessage: String,
    val errorMsg: String? = null,
    val subcode: Int = -1,
    val extra: android.os.Bundle? = null,
) : VKApiException(detailMessage) {
    /** Whether the user is to pass a validation first (VK's error 17). */
    val isValidationRequired: Boolean get() = code == 17

    /** Whether the method refused access (VK's error 15). */
    val isAccessError: Boolean get() = code == 15
}
