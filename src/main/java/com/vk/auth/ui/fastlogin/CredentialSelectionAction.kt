/*
 * Each time it is invoked, forwards one fixed AuthCredentials value to the presenter's
 * onCredentialsSelected.
 */
package com.vk.auth.ui.fastlogin

import auth.models.AuthCredentials

internal class CredentialSelectionAction(
    private val presenter: VkFastLoginPresenter,
    private val info: AuthCredentials
) : Function0<Unit> {
    override fun invoke() {
        presenter.onCredentialsSelected(info)
    }
}
