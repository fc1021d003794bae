/*
 * Answers the mini app's SHOW_REQUEST_BOX call based on what the user chooses in a request dialog.
 * Denying sends a USER_DENIED client error. Accepting sends the request through the superapp API
 * while a progress indicator is shown, then reports success or the converted error. Either choice
 * sets the handled flag, so onDismiss sends a denial only when the dialog closes without a choice.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.extensions.wrapProgress
import org.json.JSONObject
import users.UserProfile

private class RequestDialogListener(
    private val view: VkBrowserView,
    private val application: WebApiApplication,
    private val profile: UserProfile,
    private val requestType: String,
    private val requestData: String
) : SuperappUiRouterBridge.RequestDialogCallback {
    /**
     * Stays false until onDenied or onAccepted runs, and onDismiss reads it to avoid sending a
     * second answer.
     */
    private var handled = false

    override fun onDenied() {
        handled = true
        view.bridge.sendClientError(JsApiMethodType.SHOW_REQUEST_BOX, VkAppsErrors.Client.USER_DENIED)
    }

    override fun onAccepted() {
        handled = true
        view.disposables.c(
            SuperappBridgeHelper.superappApi.app
                .sendRequest(application.id, profile.userId, requestType, requestData)
                .wrapProgress(view.context)
                .subscribe(
                    {
                        // The bridge receives a JSON object with success set to true as the result
                        // payload.
                        val result = JSONObject().put("success", true)
                        view.bridge.sendSuccess(JsApiMethodType.SHOW_REQUEST_BOX, result)
                    },
                    { view.bridge.sendError(JsApiMethodType.SHOW_REQUEST_BOX, VkAppsErrors.createError(it)) }
                )
        )
    }

    // Closing the dialog without choosing counts as a denial.
    override fun onDismiss() {
        if (!handled) {
            view.bridge.sendClientError(JsApiMethodType.SHOW_REQUEST_BOX, VkAppsErrors.Client.USER_DENIED)
        }
    }
}
