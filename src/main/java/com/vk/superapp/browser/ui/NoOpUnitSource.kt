package com.vk.superapp.browser.ui

/**
 * No-op function object that returns Unit when called.
 */
internal object NoOpUnitSource : () -> Unit {

    override fun invoke() {
        // noop
    }

}
