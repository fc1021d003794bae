// Stand-in (stubs/): the VK sign-in library's presenter of a sign-in through an outside service (not in the first
// commit): its service, the callback told of the outcome, the screen that shows the errors.
package com.vk.auth.oauth

import android.content.Context
import com.vk.auth.base.AuthBaseScreenView

internal class VkOAuthServicePresenter(
    val context: Context,
    val oAuthService: VkOAuthService,
    val callback: OAuthCallback,
    var view: VkOAuthServiceView,
) {
    fun showError(message: String) = view.showErrorMessage(message)

    fun handleSuccessOAuth(result: OAuthResult.SuccessAuthCode) = callback.onSuccess()
}

/** The screen of [VkOAuthServicePresenter]. */
internal interface VkOAuthServiceView : AuthBaseScreenView {
    fun onUserAlreadyLinked()
}
