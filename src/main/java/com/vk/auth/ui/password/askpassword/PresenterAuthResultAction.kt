/*
 * Turns an auth error into a toast by showing the error's text through the presenter's view.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.auth.utils.ErrorInfoFormatter

internal class PresenterAuthResultAction(private val presenter: VkAskPasswordPresenter) : (ErrorInfoFormatter.VkError) -> Unit {

    override fun invoke(authError: ErrorInfoFormatter.VkError) {
        presenter.view.showToast(authError.text)
    }
}
