/*
 * Wraps EnterLoginPresenter.useCredentials as a (VkAuthCredentials) -> Unit callback, passing each
 * received credentials object to the presenter unchanged.
 */
package com.vk.auth.init.login

import com.vk.superapp.api.dto.auth.VkAuthCredentials

internal class CredentialsUseReference(
    private val presenter: EnterLoginPresenter
) : (VkAuthCredentials) -> Unit {
    override fun invoke(loginByPass: VkAuthCredentials) {
        presenter.useCredentials(loginByPass)
    }
}
