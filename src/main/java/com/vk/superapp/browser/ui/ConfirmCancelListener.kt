/*
 * Turns the user's answer in the subscription-cancel sheet into signals on a subject: confirming
 * emits one Unit, and dismissing sends an error and completes the subject.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.ui.sheet.ConfirmSubscriptionCancelBottomSheet
import com.vk.superapp.core.errors.VkAppsErrors
import io.reactivex.rxjava3.subjects.Subject

internal class ConfirmCancelListener(
    private val view: VkBrowserView,
    private val subject: Subject<Unit>
) : ConfirmSubscriptionCancelBottomSheet.CancelListener {

    override fun onConfirm() = subject.onNext(Unit)

    /**
     * USER_DENIED for SHOW_SUBSCRIPTION_BOX goes to the web bridge before completion, so
     * subscribers finish with no value.
     */
    override fun onDismiss() {
        view.browserBridge.sendError(
            type = JsApiMethodType.SHOW_SUBSCRIPTION_BOX,
            err = VkAppsErrors.Client.USER_DENIED
        )

        subject.onComplete()
    }

}
