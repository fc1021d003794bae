/*
 * Reacts to a phone validation result by signalling success to the presenter's validation
 * listener; the result's contents are not read.
 */
package com.vk.auth.base

import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

internal class ValidatePhoneResultHandler(
    private val presenter: BaseAuthPresenter<AuthBaseScreenView>,
) : ((VkAuthValidatePhoneResult) -> Unit) {

    override fun invoke(result: VkAuthValidatePhoneResult) {
        presenter.validationListener().onSuccess()
    }
}
