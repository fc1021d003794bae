/*
 * Function object that returns the nullable string from VKApiConfig.E.c() on each call.
 */
package com.vk.superapp.core

import com.vk.api.sdk.VKApiConfig

internal object DebugApiConfigValue2 : () -> String? {
    override fun invoke() = VKApiConfig.E.c()
}
