/*
 * Formats the error via ErrorInfoFormatter.toVkError with the presenter's context and shows it on
 * its view, skipping when getView() is null.
 */
package com.vk.auth.enterphone

import com.vk.auth.utils.ErrorInfoFormatter
import kotlin.jvm.internal.Lambda

internal class ShowErrorLambda(
        private val presenter: EnterPhonePresenter,
        private val error: Throwable
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        presenter.getView()?.showError(ErrorInfoFormatter.toVkError(context = presenter.context, error = error))
    }
}
