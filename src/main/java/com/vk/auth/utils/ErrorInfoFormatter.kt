/*
 * Turns a Throwable into a VkError that holds display text and flags for the auth UI. toVkError
 * first checks for a network failure through isNetworkError. Next it builds API error text from
 * VKApiExecutionException fields. Anything else falls back to a generic unknown-error string.
 * Every result it returns has isToast set to false.
 */
package com.vk.auth.utils

import android.content.Context
import com.vk.api.sdk.exceptions.VKApiExecutionException
import java.io.IOException

object ErrorInfoFormatter {

    data class VkError(
        val text: String,
        val isToast: Boolean,
        val isUnknown: Boolean,
        val shouldSkip: Boolean
    )

    fun toVkError(context: Context, error: Throwable, hideErrorCode: Boolean = false): VkError {
        when {
            // This check runs before the API branch, so a VKApiExecutionException with code -1
            // gets the network message instead of its own text.
            isNetworkError(error) -> return VkError(context.getString(R.string.vk_auth_load_network_error), false, false, false)

            // Подготавливается более адекватное сообщение об ошибке
            error is VKApiExecutionException -> {
                var isUnknown = false
                var shouldSkip = false
                var errorMessage = error.errorMsg.orEmpty()

                // A message the server already localized takes priority over both the captcha case
                // and the blank-message case below.
                if (error.hasLocalizedMessage) {
                    errorMessage = error.detailMessage
                } else {
                    // Code 14 is replaced by the captcha string and marked shouldSkip, so callers
                    // can tell it apart from errors they should show.
                    if (error.code == 14) {
                        errorMessage = context.getString(R.string.vk_captcha_code)
                        shouldSkip = true
                    } else if (errorMessage.isBlank()) {
                        errorMessage = context.getString(R.string.vk_auth_unknown_api_error)
                        isUnknown = true
                    }
                }

                // The suffix is built even when hideErrorCode is true, and is then simply dropped.
                val errorCodeText = context.getString(R.string.vk_auth_error_code_suffix, error.code.toString())

                // Example: the message "Access denied" becomes "Access denied." when the code is
                // hidden. Otherwise the result is that text plus a space and the code suffix.
                val text = if (hideErrorCode) {
                    errorMessage.ensureTrailingDot()
                } else {
                    "${errorMessage.ensureTrailingDot()} $errorCodeText"
                }
                return VkError(text, false, isUnknown, shouldSkip)
            }

            else -> return VkError(context.getString(R.string.vk_auth_unknown_error), false, true, false)
        }
    }

    fun isNetworkError(error: Throwable): Boolean {
        return when (error) {
            is IOException -> true
            is VKApiExecutionException -> error.code == -1
            else -> false
        }
    }

    private fun String.ensureTrailingDot(): String {
        return if (this.endsWith('.')) this else "$this."
    }

}
