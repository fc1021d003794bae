/*
 * String supplier that returns the constructor-given value on every call.
 */
package com.vk.auth.main

internal class ConstantStringProvider(private val value: String) : () -> String {
    override fun invoke(): String {
        return value
    }
}
