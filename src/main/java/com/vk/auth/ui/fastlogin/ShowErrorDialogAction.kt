/*
 * Turns a stored Throwable into a VkError using the presenter's context, then shows it through
 * showCommonError, which picks a toast, a dialog or nothing.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.utils.ErrorInfoFormatter

internal class ShowErrorDialogAction(
    private val presenter: VkFastLoginPresenter,
    private val error: Throwable
) : Function0<Unit> {

    override fun invoke() {
        presenter.view.showCommonError(
            ErrorInfoFormatter.toVkError(
                context = presenter.context, throwable = error
            )
        )
    }
}
