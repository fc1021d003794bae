/*
 * Presenter that turns an OAuthState into an auth result and hands it to performAuth, reporting
 * the stats screen as UNKNOWN.
 */
package com.vk.auth.oauth.ui

import authstate.OAuthState
import com.vk.auth.base.ActivityAuthView as AuthBaseModal
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.main.AuthStatSender

class AuthStatePresenter : BaseAuthPresenter<AuthBaseModal>() {

    override val screen get() = AuthStatSender.Screen.UNKNOWN

    fun applyAuthState(authState: OAuthState, removeBinding: Boolean) {
        performAuth(authState.buildResult(removeBinding))
    }
}
