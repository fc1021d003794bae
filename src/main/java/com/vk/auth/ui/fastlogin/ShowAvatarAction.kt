/*
 * Sets the view's avatar to the selected user's URL. The value is null when the presenter is not
 * in the LoadedUsers state or when no user is selected.
 */
package com.vk.auth.ui.fastlogin

internal class ShowAvatarAction(
    private val presenter: VkFastLoginPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.view.setAvatarUrl(
            (presenter.state as? FastLoginState.LoadedUsers)?.selectedUser?.avatarUrl
        )
    }
}
