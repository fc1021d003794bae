/*
 * Passes whether a push subscription exists on to the view's notification menu update.
 */
package com.vk.superapp.browser.ui

internal class UpdateNotificationMenuRef(private val view: VkBrowserView) : (Boolean) -> Unit {

    override fun invoke(hasPushSubscription: Boolean) = view.updateNotificationMenu(hasPushSubscription)

}
