/*
 * Forwards each throwable to VKCLogger.d, just as ThrowableLogger does.
 */
package com.vk.auth.main

import com.vk.superapp.core.utils.VKCLogger

val ThrowableReporter: (Throwable) -> Unit = {
    VKCLogger.d(it)
}
