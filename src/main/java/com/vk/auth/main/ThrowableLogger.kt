/*
 * Passes every received throwable to VKCLogger.d and does nothing else.
 */
package com.vk.auth.main

import com.vk.superapp.core.utils.VKCLogger

val ThrowableLogger: (Throwable) -> Unit = {
    VKCLogger.d(it)
}
