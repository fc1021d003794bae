/*
 * Adapts a WebLogger into a (Throwable) -> Unit callback that forwards each throwable.
 */
package com.vk.superapp

import com.vk.superapp.core.utils.WebLogger

class WebLoggerErrorHandler(
    private val logger: WebLogger
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        logger.e(throwable)
    }
}
