/*
 * Error callback that logs the throwable at debug level through VKCLogger, then calls the
 * presenter's showLoginHintIfNoAccounts.
 */
package com.vk.auth.init.login

import com.vk.superapp.core.utils.VKCLogger

internal class EnterLoginErrorLogger(
    private val presenter: EnterLoginPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        VKCLogger.d(error)
        presenter.showLoginHintIfNoAccounts()
    }
}
