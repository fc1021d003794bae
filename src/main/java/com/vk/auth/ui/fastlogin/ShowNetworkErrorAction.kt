/*
 * Shows the network-load error string from resources in the presenter's view through showError
 * rather than a dialog.
 */
package com.vk.auth.ui.fastlogin

import app.drawables.StringIds

internal class ShowNetworkErrorAction(
    private val presenter: VkFastLoginPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.view.showError(presenter.context.getString(StringIds.vk_auth_load_network_error))
    }
}
