/*
 * Logs only a throwable's message to VKCLogger, directly or as a (Throwable) -> Unit callback.
 */
package com.vk.auth

import com.vk.superapp.core.utils.VKCLogger

internal object AuthErrorLogger : (Throwable) -> Unit {
    fun logError(exception: Throwable) {
        VKCLogger.log("Error in AuthHelper: ${exception.message}")
    }

    override fun invoke(exception: Throwable) {
        logError(exception)
    }
}
