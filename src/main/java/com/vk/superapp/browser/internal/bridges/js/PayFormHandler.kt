package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.JsApiBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.features.JsVkPayCheckoutDelegate
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Handler for the open pay form bridge method.
 *
 * @property bridge The parent JS bridge instance
 * @property checkoutDelegate Pay checkout delegate (stored but not used here)
 */
internal class PayFormHandler(
    private val bridge: JsVkBrowserCoreBridge,
    @Suppress("UnusedPrivateProperty") private val checkoutDelegate: JsVkPayCheckoutDelegate,
) {

    /**
     * Trigger open pay form.
     * Validates the request and, on the UI thread, starts the pay form
     * unless the current app is denied payments.
     *
     * @param json JSON string with payment params
     */
    fun open(json: String) {
        // An invalid request returns here without any UI work.
        if (!JsApiBridge.validateRequest(bridge, JsApiMethodType.OPEN_PAY_FORM, json)) return
        ThreadUtils.runOnUiThread {
            // A missing presenter or app counts as allowed, since only an explicit true denies the
            // payment.
            if (bridge.presenter?.app?.isPaymentDisabled() != true) {
                startPayForm(json)
            } else {
                bridge.sendFailedEvent(JsApiMethodType.OPEN_PAY_FORM, VkAppsErrors.Client.ACCESS_DENIED.toJSON())
            }
        }
    }

    /**
     * Start payment form process.
     * Reads app id and action from the request and opens the pay form through the UI router.
     */
    private fun startPayForm(json: String) {
        try {
            JSONObject(json).run {
                // All three keys must be present even though params are rebuilt from the whole
                // object, not read from "params".
                if (!has("app_id") || !has("action") || !has("params")) {
                    bridge.sendError(JsApiMethodType.OPEN_PAY_FORM, VkAppsErrors.Client.MISSING_PARAMS)
                    return
                }
                // With no presenter nothing is opened and no response is sent to the page.
                bridge.presenter?.let { appBridge ->
                    val appId = optString("app_id")
                    val action = optString("action")
                    val params = appBridge.buildPayFormParams(this)
                    SuperappBridgeHelper.getUiRouter().openPayForm(appId, action, params)
                }
            }
        } catch (e: JSONException) {
            // Thrown when the string is not a JSON object; a parsed but incomplete object gets
            // MISSING_PARAMS instead.
            bridge.sendError(JsApiMethodType.OPEN_PAY_FORM, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

}
