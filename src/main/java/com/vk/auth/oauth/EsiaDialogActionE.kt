/*
 * Opens the Google "already bound" modal, built with the host's context and shown on its fragment
 * manager.
 */
package com.vk.auth.oauth

import com.vk.auth.oauth.ui.GoogleAlreadyBoundModalFactory

private class EsiaDialogActionE(
    private val host: OAuthErrorRouter
) : () -> Unit {

    override fun invoke() {
        GoogleAlreadyBoundModalFactory.create(host.context)
            .show(host.fragmentManager)
    }
}
