/*
 * Runs on subscription: when showLoading is set, puts the presenter in the Loading state and then
 * renders it; otherwise it does nothing. The disposable is ignored.
 */
package com.vk.auth.ui.fastlogin

import io.reactivex.rxjava3.disposables.Disposable

private class VkFastLoginPresenterSubscribeAction(
    private val showLoading: Boolean,
    private val presenter: VkFastLoginPresenter
) : (Disposable?) -> Unit {

    override fun invoke(disposable: Disposable?) {
        if (showLoading) {
            presenter.setStateFromPresenter(FastLoginState.Loading)
            presenter.renderStateFromPresenter()
        }
    }
}
