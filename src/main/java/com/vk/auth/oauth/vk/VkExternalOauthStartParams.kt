/*
 * Groups the URI to open, whether to open it in the app, and the uuid, code verifier and state of
 * one OAuth start.
 */
package com.vk.auth.oauth.vk

import android.net.Uri

internal data class VkExternalOauthStartParams(
    val uri: Uri,
    val openUriInApp: Boolean,
    val uuid: String,
    val codeVerifier: String,
    val state: String
)
