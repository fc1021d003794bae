package com.vk.superapp.browser.ui

/**
 * Empty callback that runs no code when invoked.
 */
internal object NoOpUnitProvider : () -> Unit {

    override fun invoke() {
        // noop
    }

}
