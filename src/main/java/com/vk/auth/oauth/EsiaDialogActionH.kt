/*
 * Opens the Yandex "already bound" modal, built with the host's context and shown on its fragment
 * manager.
 */
package com.vk.auth.oauth

import com.vk.auth.oauth.ui.YandexAlreadyBoundModalFactory

private class EsiaDialogActionH(
    private val host: OAuthErrorRouter
) : () -> Unit {

    override fun invoke() {
        YandexAlreadyBoundModalFactory.create(host.context)
            .show(host.fragmentManager)
    }
}
