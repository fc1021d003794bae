/*
 * Handles a CommonError for the presenter. It logs the throwable, then either tells the view that
 * the user is already linked or formats the error and shows it.
 */
package com.vk.auth.oauth

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.utils.ErrorInfoFormatter
import com.vk.superapp.core.errors.CommonError
import com.vk.superapp.core.utils.VKCLogger

/**
 * Обработчик ошибок для [presenter]-а
 */
private class CommonErrorHandler(
    private val presenter: VkOAuthServicePresenter,
) : (CommonError) -> Unit {
    override fun invoke(commonError: CommonError) {
        val e = commonError.throwable
        VKCLogger.d(e)

        // Пользователь уже привязан к сервису
        if (
            e is VKApiExecutionException &&
            e.code == 8 &&
            e.errorMsg?.contains("user already linked with service") == true
        ) {
            // This branch needs all three conditions: a VK API execution error, code 8, and that
            // message text. A null message or any other failure takes the generic path.
            presenter.view.onUserAlreadyLinked()
        } else {
            val vkError = ErrorInfoFormatter.toVkError(presenter.context, e)
            presenter.view.showError(vkError)
        }
    }
}
