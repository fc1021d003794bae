/*
 * Wraps the presenter's askUserForCredentials as a function value, so the credentials given to
 * invoke reach it unchanged.
 */
package com.vk.auth.ui.fastlogin

import com.vk.superapp.api.dto.auth.VkAuthCredentials

private class VkFastLoginPresenterAskUserForCredentials(
    private val presenter: VkFastLoginPresenter
) : (VkAuthCredentials) -> Unit {

    override fun invoke(credentials: VkAuthCredentials) {
        presenter.askUserForCredentials(credentials)
    }
}
