/*
 * Shared no-op function for callers that require a callback to run.
 */
package com.vk.superapp.browser.ui.router

internal object EmptyAction : () -> Unit {
    override fun invoke() { }
}
