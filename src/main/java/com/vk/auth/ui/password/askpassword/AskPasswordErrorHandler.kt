/*
 * Turns a failed password check into an inline error on the presenter's view.
 */
package com.vk.auth.ui.password.askpassword

import app.drawables.StringIds
import com.vk.api.external.exceptions.VKWebAuthException
import com.vk.superapp.api.exceptions.AuthException

internal class AskPasswordErrorHandler(private val error: Throwable, private val presenter: VkAskPasswordPresenter) :
    () -> kotlin.Unit {
    override fun invoke() {
        // Wrong-credential errors get the wrong-password text; every other throwable is shown as a
        // network load error.
        if (error is AuthException.IncorrectLoginDataException || (error is VKWebAuthException && error.isInvalidPasswordError)) {
            presenter.view.showPasswordError(presenter.context.getString(StringIds.vk_connect_ask_password_wrong_pass))
        } else {
            val loadErrorText = presenter.context.getString(StringIds.vk_auth_load_network_error)
            presenter.view.showPasswordError(loadErrorText)
        }
    }
}
