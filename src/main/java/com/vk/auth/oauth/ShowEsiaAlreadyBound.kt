/*
 * Shows the ESIA "already bound" modal for the given error on the host's fragment manager.
 */
package com.vk.auth.oauth

import com.vk.auth.oauth.ui.EsiaAlreadyBoundModal

private class ShowEsiaAlreadyBound(
    private val error: EsiaError.AlreadyBound,
    private val host: OAuthErrorRouter
) : () -> Unit {

    override fun invoke() {
        EsiaAlreadyBoundModal(
            error,
            host.fragmentManager
        ).show()
    }
}
