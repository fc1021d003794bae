package com.vk.superapp.browser.ui

/**
 * Callback whose invocation has no effect and returns Unit.
 */
internal object NoOpUnitSupplier : () -> Unit {

    override fun invoke() {
    }

}
