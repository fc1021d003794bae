package com.vk.superapp.browser.internal.bridges.js

import webapp.BridgeListener

/**
 * Holds the bridge instance.
 * Implements the [BridgeListener] interface.
 *
 * @property bridge The JS VK browser bridge instance
 */
class BridgeHolder internal constructor(internal val bridge: JsVkBrowserBridge) : BridgeListener
