/*
 * Passes each message string on to the presenter's showError.
 */
package com.vk.auth.oauth

private class ShowErrorReference(
    private val presenter: VkOAuthServicePresenter,
) : (String) -> Unit {
    override fun invoke(message: String) {
        presenter.showError(message)
    }
}
