/*
 * Adapts the JS core bridge to the passkey sign-up callback interface.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.passkey.api.PasskeySignUpCallback

class PasskeySignUpBridgeCallback internal constructor(
    private val bridge: JsVkBrowserCoreBridge
) : PasskeySignUpCallback
