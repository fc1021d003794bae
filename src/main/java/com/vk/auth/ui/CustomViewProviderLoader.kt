/*
 * Instantiates a class by name through its no-argument constructor; returns null if that fails or
 * the result isn't a CustomOauthViewProvider.
 */
package com.vk.auth.ui

import com.vk.auth.oauth.ui.CustomOauthViewProvider

fun createViewProvider(s: String): CustomOauthViewProvider? {
    return try {
        val clazz = Class.forName(s)
        clazz.getConstructor().newInstance()
    } catch (e: Exception) {
        null
    } as? CustomOauthViewProvider
}
