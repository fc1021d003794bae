/*
 * Forwards a code string received by SMS to the presenter's onNewCodeReceivedFromSms.
 */
package com.vk.auth.verification.otp.method_selector.base

internal class SmsCodeReceivedHandler(
    private val presenter: BaseCheckMethodSelectorPresenter<*>
) : Function1<String, Unit> {

    override fun invoke(code: String) {
        presenter.onNewCodeReceivedFromSms(code)
    }
}
