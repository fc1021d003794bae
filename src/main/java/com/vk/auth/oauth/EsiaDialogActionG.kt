/*
 * Opens the Tinkoff "already bound" modal, built with the host's context and shown on its fragment
 * manager.
 */
package com.vk.auth.oauth

import com.vk.auth.oauth.ui.TinkoffAlreadyBoundModalFactory

private class EsiaDialogActionG(
    private val host: OAuthErrorRouter
) : () -> Unit {

    override fun invoke() {
        TinkoffAlreadyBoundModalFactory.create(host.context)
            .show(host.fragmentManager)
    }
}
