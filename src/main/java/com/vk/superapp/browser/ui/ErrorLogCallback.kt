/*
 * Error callback that logs the throwable and then runs the optional follow-up action, if there is
 * one.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.core.utils.WebLogger

internal class ErrorLogCallback(
    private val callback: (() -> Unit)?,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        WebLogger.e(throwable)
        callback?.invoke()
    }
}
