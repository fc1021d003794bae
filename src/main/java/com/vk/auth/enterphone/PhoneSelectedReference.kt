package com.vk.auth.enterphone


/**
 * Bound to one presenter: hands the value to it.
 */
internal class PhoneSelectedReference(private val presenter: EnterPhonePresenter) : Function1<String, Unit> {
    override fun invoke(phone: String) {
        presenter.onPhoneSelected(phone)
    }
}
