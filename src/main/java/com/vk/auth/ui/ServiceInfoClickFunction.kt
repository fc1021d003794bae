/*
 * Forwards a chosen service entry to its container view's click handler.
 */
package com.vk.auth.ui

internal class ServiceInfoClickFunction(private val receiver: VkOAuthContainerView) : (VkOAuthServiceInfo) -> Unit {

    override fun invoke(service: VkOAuthServiceInfo) = receiver.onServiceInfoClicked(service)
}
