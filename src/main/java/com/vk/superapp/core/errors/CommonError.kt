package com.vk.superapp.core.errors

import com.vk.superapp.bridges.SuperappBridgeHelper

/**
 * An error that a sign-in flow reports to its screen. handleError runs the screen's own handling; no
 * common handling takes any error first here. report hands the error to the kit's analytics.
 */
open class CommonError(val throwable: Throwable) {

    open fun handleError(onError: () -> Unit) {
        onError()
    }

    fun report() {
        SuperappBridgeHelper.superappAnalytics.logError(throwable)
    }
}
