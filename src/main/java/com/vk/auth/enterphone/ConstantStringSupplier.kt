/*
 * Returns, on each call, the phone string given at construction.
 */
package com.vk.auth.enterphone

import kotlin.jvm.internal.Lambda

internal class ConstantStringSupplier(
        private val phone: String
) : Lambda<String>(0), Function0<String> {
    override fun invoke() = phone
}
