package com.vk.auth.external

import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.oauth.VkOAuthService
import com.vk.silentauth.SilentAuthInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Signs in through the outside service: an offered user goes to the service that offered it, no user
 * to VK's own sign-in. A failure to start is shown on the view.
 */
class VkExternalAuthDelegate(private val view: ExternalAuthView) {

    fun startAuth(user: SilentAuthInfo?): Disposable = Completable.fromAction {
        if (user == null || !VkClientAuthLib.handleSilentAuth(user)) {
            VkClientAuthLib.loginWithOAuth(VkOAuthService.VK)
        }
    }.subscribe({}, { view.showError(it.message.orEmpty()) })
}
