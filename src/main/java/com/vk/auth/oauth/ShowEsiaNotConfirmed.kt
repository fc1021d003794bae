/*
 * Builds the ESIA "account not confirmed" modal with the host's context and shows it.
 */
package com.vk.auth.oauth

import com.vk.auth.oauth.ui.EsiaAccountNotConfirmedModal

private class ShowEsiaNotConfirmed(
    private val host: OAuthErrorRouter
) : () -> Unit {

    override fun invoke() {
        EsiaAccountNotConfirmedModal(host.context)
            .show(host.fragmentManager, true)
    }
}
