package com.vk.superapp.browser.internal.bridges.js

/**
 * Singleton provider that creates a new [CoreBridgeComponent] on each call.
 */
internal object CoreBridgeComponentProvider : () -> CoreBridgeComponent {
    /**
     * Each call returns a fresh component, so callers must not rely on sharing state between
     * calls.
     */
    override fun invoke(): CoreBridgeComponent = CoreBridgeComponent()
}
