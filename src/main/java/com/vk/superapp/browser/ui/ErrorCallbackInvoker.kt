/*
 * Calls the optional callback on any error and ignores the error itself.
 */
package com.vk.superapp.browser.ui

internal class ErrorCallbackInvoker(private val callback: (() -> Unit)?) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        callback?.invoke()
    }

}
