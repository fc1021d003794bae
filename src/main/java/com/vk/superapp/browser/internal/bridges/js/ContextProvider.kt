/*
 * Returns the bridge's current context as a function, read anew on each call.
 */
package com.vk.superapp.browser.internal.bridges.js

import android.content.Context

/**
 * Getter for context provider.
 */
internal class ContextProvider(private val bridge: JsVkBrowserBridge) : () -> Context? {
    override fun invoke(): Context? = bridge.getContext()
}
