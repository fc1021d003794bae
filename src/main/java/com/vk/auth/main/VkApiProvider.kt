/*
 * Each call returns whatever VK.q() gives, typed as Any?.
 */
package com.vk.auth.main

import com.vk.api.sdk.VK

internal object VkApiProvider : Function0<Any?> {
    override fun invoke() = VK.q()
}
