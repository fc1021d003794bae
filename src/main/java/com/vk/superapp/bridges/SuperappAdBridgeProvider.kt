/*
 * Declares the one hook through which callers get the ad bridge.
 */
package com.vk.superapp.bridges

interface SuperappAdBridgeProvider {
    fun getAdBridge(): AdBridge
}
