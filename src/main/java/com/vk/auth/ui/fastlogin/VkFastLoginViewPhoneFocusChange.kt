/*
 * Forwards the phone field's focus flag to the presenter's onPhoneFocusChange.
 */
package com.vk.auth.ui.fastlogin

private class VkFastLoginViewPhoneFocusChange(
    private val presenter: VkFastLoginPresenter
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        presenter.onPhoneFocusChange(value)
    }
}
