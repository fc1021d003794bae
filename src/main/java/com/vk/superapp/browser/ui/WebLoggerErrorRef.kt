/*
 * Logs any error it receives through the given WebLogger's e method.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.core.utils.WebLogger

internal class WebLoggerErrorRef(private val logger: WebLogger) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = logger.e(error)

}
