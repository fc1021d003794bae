/*
 * A shared AuthResult consumer that ignores every result it receives.
 */
package com.vk.auth.ui.password.askpassword

import app.auth3.AuthResult

internal object EmptyResultConsumer : (AuthResult) -> Unit {

    override fun invoke(authResult: AuthResult) = Unit
}
