/*
 * When invoked, hides the spinner in the presenter's view and does nothing else.
 */
package com.vk.auth.ui.fastlogin

internal class ResetUiAction(
    private val presenter: VkFastLoginPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.view.hideSpinner()
    }
}
