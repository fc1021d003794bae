/*
 * Formats the captured error with the presenter's context and passes it to the view's
 * showCommonError, which chooses between a toast, a dialog or skipping it.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.utils.ErrorInfoFormatter

internal class ShowLoadErrorAction(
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
