/*
 * Builds a new JsFeatures for the given mini app view each time it is invoked.
 */
package com.vk.superapp.browser.internal.bridges.js

import app.browser.MiniAppView
import com.vk.superapp.browser.internal.bridges.js.features.JsFeatures

internal class CreateFeaturesAction(private val miniApp: MiniAppView) : () -> Any? {
    override fun invoke(): Any? = JsFeatures(miniApp)
}
