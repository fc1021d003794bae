/*
 * No-argument action that passes its stored string to the callback.
 */
package com.vk.auth.base

internal class ForwardStringAction(private val value: String, private val callback: (String) -> Unit) : Function0<Unit> {
    override fun invoke() = callback(value)
}
