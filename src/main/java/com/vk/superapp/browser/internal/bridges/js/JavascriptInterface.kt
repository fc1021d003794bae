package com.vk.superapp.browser.internal.bridges.js

/**
 * Data class representing a JavaScript interface entry.
 *
 * @param name The name used to expose the interface to JavaScript
 * @param bridge The bridge implementation instance
 */
data class JavascriptInterface(val name: String, val bridge: JsVkBrowserBridge)
