/*
 * Logs that the presenter's service was activated and reports success through the presenter's
 * callback, whatever Boolean it receives.
 */
package com.vk.auth.oauth

import com.vk.superapp.core.utils.VKCLogger

private class PresenterActivatedCallback(
    private val presenter: VkOAuthServicePresenter
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        onActivated()
    }

    fun onActivated() {
        VKCLogger.d(presenter.oAuthService.toString() + " activated!")
        presenter.callback.onSuccess()
    }
}
