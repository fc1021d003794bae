/*
 * Wraps EnterLoginPresenter.askUserForCredentials as a (VkAuthCredentials) -> Unit callback,
 * passing each received credentials object to it unchanged.
 */
package com.vk.auth.init.login

import com.vk.superapp.api.dto.auth.VkAuthCredentials

internal class CredentialsLoadedReference(
    private val presenter: EnterLoginPresenter
) : (VkAuthCredentials) -> Unit {
    override fun invoke(loginByPass: VkAuthCredentials) {
        presenter.askUserForCredentials(loginByPass)
    }
}
