/*
 * Opens the Sber "already bound" modal, built with the host's context and shown on its fragment
 * manager.
 */
package com.vk.auth.oauth

import com.vk.auth.oauth.ui.SberAlreadyBoundModalFactory

private class EsiaDialogActionF(
    private val host: OAuthErrorRouter
) : () -> Unit {

    override fun invoke() {
        SberAlreadyBoundModalFactory.create(host.context)
            .show(host.fragmentManager)
    }
}
