/*
 * Adapts a permission listener into a one-argument function that passes the denied permission list
 * through unchanged.
 */
package com.vk.superapp.browser.ui.router

import com.vk.superapp.bridges.SuperappUiRouterBridge

internal class PermissionDeniedInvoker(private val receiver: SuperappUiRouterBridge.PermissionListener) : (List<String>) -> Unit {
    override fun invoke(p1: List<String>) {
        val target = receiver
        val value = p1
        target.onPermissionDenied(value)
    }
}
