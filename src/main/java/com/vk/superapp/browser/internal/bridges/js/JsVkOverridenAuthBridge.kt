package com.vk.superapp.browser.internal.bridges.js

import auth.AuthCredentials
import app.browser.MiniAppView
import app.model2.AuthData
import result.AuthResult

/**
 * JS bridge with customizable auth data and credentials providers.
 *
 * Allows overriding the authentication data, auth credentials, and
 * keep-alive behavior during auth callbacks.
 *
 * @param presenter The MiniAppView presenter instance
 * @property authDataProvider Optional custom provider for [AuthData]
 * @property authCredentialsProvider Optional custom provider for [AuthCredentials]
 * @property keepAliveProvider Optional function to override keep-alive behavior
 */
open class JsVkOverridenAuthBridge(
    presenter: MiniAppView?,
    private val authDataProvider: (AuthData) -> AuthData = { it },
    private val authCredentialsProvider: (AuthCredentials?) -> AuthCredentials? = { it },
    private val keepAliveProvider: (Boolean) -> Boolean = { it }
) : JsVkBrowserBridge(presenter) {

    // Only the keep-alive flag is rewritten; the auth result itself is passed through unchanged.
    override fun handleAuthResult(authResult: AuthResult, keepAlive: Boolean) {
        super.handleAuthResult(authResult, keepAliveProvider.invoke(keepAlive))
    }

    // The provider receives the base value, so the default identity lambda leaves behaviour
    // identical to the parent bridge.
    override fun getAuthData(): AuthData = authDataProvider.invoke(super.getAuthData())

    // A provider may turn null credentials into non-null ones or drop existing credentials.
    override fun getAuthCredentials(): AuthCredentials? = authCredentialsProvider.invoke(super.getAuthCredentials())

}
