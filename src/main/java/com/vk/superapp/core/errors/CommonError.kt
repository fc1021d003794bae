package com.vk.superapp.core.errors

import com.vk.superapp.bridges.SuperappBridgeHelper

/**
 * An error that a sign-in flow reports to its screen. handleError runs the screen's own handling; no
 * common handling takes any error first here. report hands the error to the kit's analytics.
 */
open class CommonError(val throwable: Throwable) {

    val error: Throwable get() = throwable

    open fun handleError(onError: () -> Unit) {
        onError()
    }

    /** No common handling shows the error here: the screen's own (silent) action runs. */
    open fun handle(silentErrorAction: () -> Unit) {
        silentErrorAction()
    }

    fun report() {
        SuperappBridgeHelper.superappAnalytics.logError(throwable)
    }

    /** Shows the error's own text over the current screen (the kit's UI router). */
    fun show() = SuperappBridgeHelper.superappUiRouter.showMessage(throwable.message ?: throwable.toString())
}
