/*
 * An error callback that passes each Throwable to WebLogger.e.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.core.utils.WebLogger

private object LogErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = WebLogger.e(error)
}
