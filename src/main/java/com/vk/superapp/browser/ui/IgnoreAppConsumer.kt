/*
 * Consumer for auth state changes that discards every value it receives.
 */
package com.vk.superapp.browser.ui

import app.superapp.bridge.AuthState

internal object IgnoreAppConsumer : (AuthState) -> Unit {

    override fun invoke(state: AuthState) {
        // ignore
    }

}
