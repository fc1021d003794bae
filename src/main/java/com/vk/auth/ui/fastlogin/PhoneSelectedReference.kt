/*
 * Passes each phone string it receives to the presenter's onPhoneSelected.
 */
package com.vk.auth.ui.fastlogin

internal class PhoneSelectedReference(
    private val receiver: VkFastLoginPresenter
) : Function1<String, Unit> {
    override fun invoke(phone: String) {
        receiver.onPhoneSelected(phone)
    }
}
