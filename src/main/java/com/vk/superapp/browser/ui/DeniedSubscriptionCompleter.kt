/*
 * Each call sends a user-denied error for the subscription box call to the page and then completes
 * the subject, which ends the flow for its subscribers.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import io.reactivex.rxjava3.subjects.Subject as a_2

internal class DeniedSubscriptionCompleter(
    private val view: VkBrowserView,
    private val subject: a_2<Unit>,
) : () -> Unit {
    override fun invoke() {
        view.browserBridge.sendError(JsApiMethodType.SHOW_SUBSCRIPTION_BOX, VkAppsErrors.Client.USER_DENIED)
        subject.onComplete()
    }
}
