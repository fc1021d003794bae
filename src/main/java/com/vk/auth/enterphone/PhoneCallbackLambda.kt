/*
 * Binds a stored phone to a callback; each no-argument invocation calls callback(phone).
 */
package com.vk.auth.enterphone

import kotlin.jvm.internal.Lambda

internal class PhoneCallbackLambda(
        private val phone: String,
        private val callback: (phone: String) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = callback(phone)
}
