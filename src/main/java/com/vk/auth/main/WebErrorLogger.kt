/*
 * Passes any throwable it receives to WebLogger.e.
 */
package com.vk.auth.main

import com.vk.superapp.core.utils.WebLogger

internal object WebErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        WebLogger.e(throwable)
    }
}
