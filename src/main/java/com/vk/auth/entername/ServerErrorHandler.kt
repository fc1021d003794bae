/*
 * When invoked, shows the server's error message on the presenter's view, if a view is attached.
 */
package com.vk.auth.entername

import com.vk.api.sdk.exceptions.VKApiExecutionException

internal class ServerErrorHandler(
    private val error: Throwable,
    private val presenter: EnterProfilePresenter
) : () -> Unit {
    override fun invoke() {
        // Other errors, and API errors without a localized message, show nothing.
        if (error is VKApiExecutionException && error.hasLocalizedMessage) {
            presenter.getEnterProfileView()?.showError2(ServerErrorType(error.detailMessage))
        }
    }
}
