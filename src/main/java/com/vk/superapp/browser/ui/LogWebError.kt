/*
 * An error callback that logs each Throwable through the WebLogger instance it was built with.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.core.utils.WebLogger

private class LogWebError(private val logger: WebLogger) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = logger.e(error)
}
