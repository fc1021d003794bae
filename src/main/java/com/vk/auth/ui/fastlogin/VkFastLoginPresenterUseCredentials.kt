/*
 * Function value that hands credentials straight to the presenter's useCredentials, rather than
 * asking the user for them.
 */
package com.vk.auth.ui.fastlogin

import com.vk.superapp.api.dto.auth.VkAuthCredentials

private class VkFastLoginPresenterUseCredentials(
    private val presenter: VkFastLoginPresenter
) : (VkAuthCredentials) -> Unit {

    override fun invoke(credentials: VkAuthCredentials) {
        presenter.useCredentials(credentials)
    }
}
