package com.vk.superapp.core.errors

/**
 * An error that a sign-in flow reports to its screen. handleError runs the screen's own handling; no
 * common handling takes any error first here.
 */
open class CommonError(val error: Throwable) {

    open fun handleError(onError: () -> Unit) {
        onError()
    }
}
