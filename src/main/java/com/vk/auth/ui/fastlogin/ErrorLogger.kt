/*
 * Logs any Throwable it receives at debug level and does nothing else.
 */
package com.vk.auth.ui.fastlogin

import com.vk.superapp.core.utils.VKCLogger

internal object ErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        VKCLogger.d(throwable = error)
    }
}
