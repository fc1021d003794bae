/*
 * Function object that passes every error to the stat sender, and does nothing when the sender is
 * null.
 */
package com.vk.auth.handlers

import com.vk.auth.main.AuthStatSender

internal class AuthStatOnError(
    private val sender: AuthStatSender?
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        sender?.sendError(throwable)
    }
}
