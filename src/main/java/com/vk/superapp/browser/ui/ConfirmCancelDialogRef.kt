/*
 * Passes a subscription to the view's confirm-cancel dialog and returns whatever that call
 * returns.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.GameSubscription

internal class ConfirmCancelDialogRef(private val view: VkBrowserView) {

    operator fun invoke(subscription: GameSubscription) = view.showConfirmCancelDialog(
        subscription = subscription
    )

}
