/*
 * Zero-argument action that calls resetPresenter; like ShowErrorAction, it needs a presenter typed
 * exactly to CheckMethodSelectorExtendedView.
 */
package com.vk.auth.verification.otp.method_selector.base

internal class ResetPresenterAction(
    private val presenter: BaseCheckMethodSelectorPresenter<CheckMethodSelectorExtendedView>
) : Function0<Unit> {

    override fun invoke() {
        presenter.resetPresenter()
    }
}
