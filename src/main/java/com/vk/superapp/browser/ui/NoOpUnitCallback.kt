package com.vk.superapp.browser.ui

/**
 * Function that does nothing and returns Unit, for places that require a callback.
 */
internal object NoOpUnitCallback : () -> Unit {

    override fun invoke() = Unit

}
