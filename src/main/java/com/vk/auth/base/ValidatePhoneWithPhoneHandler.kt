/*
 * Passes each validation result, with the presenter and the phone number captured at construction,
 * to the shared handleValidatePhoneResult on BaseAuthPresenter's companion.
 */
package com.vk.auth.base

import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

internal class ValidatePhoneWithPhoneHandler(
    private val presenter: BaseAuthPresenter<AuthBaseScreenView>,
    private val phone: String,
) : ((VkAuthValidatePhoneResult) -> Unit) {

    override fun invoke(result: VkAuthValidatePhoneResult) {
        BaseAuthPresenter.handleValidatePhoneResult(presenter, phone, result)
    }
}
