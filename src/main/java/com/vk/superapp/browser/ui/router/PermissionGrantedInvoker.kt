/*
 * Adapts a permission listener into a no-argument function that reports the grant when called.
 */
package com.vk.superapp.browser.ui.router

import com.vk.superapp.bridges.SuperappUiRouterBridge

internal class PermissionGrantedInvoker(private val receiver: SuperappUiRouterBridge.PermissionListener) : () -> Unit {
    override fun invoke() {
        val target = receiver
        target.onPermissionGranted()
    }
}
