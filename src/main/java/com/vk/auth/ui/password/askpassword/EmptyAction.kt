/*
 * A shared no-argument function that does nothing when invoked.
 */
package com.vk.auth.ui.password.askpassword

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
