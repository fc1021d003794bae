/*
 * Provides a shared no-op () -> Unit for use as a default callback.
 */
package com.vk.auth

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
