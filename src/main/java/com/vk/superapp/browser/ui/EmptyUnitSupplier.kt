/*
 * Shared no-op callback that does nothing and returns Unit.
 */
package com.vk.superapp.browser.ui

internal object EmptyUnitSupplier : () -> Unit {
    override fun invoke() = Unit
}
