/*
 * Shared no-argument predicate that returns false on every call.
 */
package com.vk.superapp.multiaccount.api

internal object AlwaysFalseLambda : () -> Boolean {
    override fun invoke(): Boolean = false
}
