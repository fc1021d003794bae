/*
 * Forwards messages to WebLogger at four levels, but only after setEnabled(true).
 */
package com.vk.superapp.browser.internal.utils

import com.vk.superapp.core.utils.WebLogger

internal object AppLogger {
    /**
     * Shared by all callers and starts false, so nothing is logged until it is enabled.
     */
    private var enabled: Boolean = false

    fun setEnabled(enabled: Boolean) {
        AppLogger.enabled = enabled
    }

    fun logDebug(msg: String?) {
        if (enabled) WebLogger.debug(msg)
    }

    fun logInfo(msg: String?) {
        if (enabled) WebLogger.info(msg)
    }

    fun logWarning(msg: String?) {
        if (enabled) WebLogger.warn(msg)
    }

    fun logError(msg: String?) {
        if (enabled) WebLogger.error(msg)
    }
}
