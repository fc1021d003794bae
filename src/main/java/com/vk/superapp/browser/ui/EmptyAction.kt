/*
 * A no-argument callback that does nothing when it is invoked.
 */
package com.vk.superapp.browser.ui

private object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
