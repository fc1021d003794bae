/*
 * Serves mini-app bridge calls for auth tokens, user profiles, phone and email, a signed request
 * hash, and in-app purchases. Each public method first passes the raw argument string to
 * bridge.checkMethod and stops if it fails. It then either hands off to the auth delegate or a UI
 * command, or subscribes to a superapp API call and answers through bridge.sendSuccess, sendError
 * or sendEventFailed. The only shared state is bridge.miniAppView, read again at each step, so
 * every access allows for it being null.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.vk.core.extensions.optNumber
import com.vk.core.extensions.optStringOrNull
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.bridges.SuperappPurchasesBridge
import com.vk.superapp.bridges.dto.MiniAppPaymentType
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.browser.internal.data.BDateVisibility
import com.vk.superapp.browser.internal.utils.DisposableUtils
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.core.utils.WebLogger
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers

/**
 * Open, with open properties, so subclasses can supply their own bridge and auth delegate. All
 * replies and permission checks go through bridge.
 */
open class JsClientDelegate(
    open val bridge: JsVkBrowserCoreBridge,
    protected open val authDelegate: JsAuthDelegate
) {

    /**
     * Records the call before the check, so rejected calls are tracked too. On success the auth
     * delegate, not this class, sends the reply.
     */
    fun getAuthToken(data: String) {
        bridge.miniAppView?.analytics?.trackEvent(JsApiMethodType.GET_AUTH_TOKEN.fullName)
        if (!bridge.checkMethod(JsApiMethodType.GET_AUTH_TOKEN, data)) return
        authDelegate.requestAuth(data, false, method = JsApiMethodType.GET_AUTH_TOKEN)
    }

    /**
     * Same flow as getAuthToken, but asks the delegate for access tokens instead of a full auth
     * request.
     */
    fun getSilentToken(data: String) {
        bridge.miniAppView?.analytics?.trackEvent(JsApiMethodType.GET_SILENT_TOKEN.fullName)
        if (!bridge.checkMethod(JsApiMethodType.GET_SILENT_TOKEN, data)) return
        authDelegate.requestAccessTokens(data, method = JsApiMethodType.GET_SILENT_TOKEN)
    }

    /**
     * A null data string gives a null json and so an empty id list, which is still sent to the
     * API.
     */
    fun getUserInfo(data: String?) {
        bridge.miniAppView?.analytics?.trackEvent(JsApiMethodType.GET_USER_INFO.fullName)

        if (!bridge.checkMethod(JsApiMethodType.GET_USER_INFO, data)) return

        try {
            val json = data?.let { JSONObject(it) }
            val singleUserId = json?.optNumber("user_id")?.let { listOf(it.toLong()) }.orEmpty()
            // A comma list such as "1, 2,x" becomes [1, 2], because non-numeric parts are dropped.
            // If no part parses, takeIf yields null and the single user_id is used instead, so
            // user_ids wins whenever it has at least one valid id.
            val multipleUserIds = json?.optStringOrNull("user_ids")
                ?.split(",")
                ?.mapNotNull { it.trim().toLongOrNull() }
                ?.takeIf { it.isNotEmpty() }
            val userIds = multipleUserIds ?: singleUserId

            // Uses app id 0 when there is no mini app view.
            val disposable = SuperappBridgeHelper
                .superappApi
                .usersApi
                .getUsersInfo(bridge.miniAppView?.appId ?: 0L, userIds)
                .subscribe(
                    { response ->
                        val array = response.optJSONArray("response") ?: error("Response is empty")

                        // Each user object is edited in place, so the birth date is hidden or
                        // trimmed before it is sent.
                        for (i in 0 until array.length()) {
                            applyBdateVisibility(array[i] as JSONObject)
                        }

                        // Several users are wrapped as {"result": [...]}, while one user is sent
                        // as the bare object.
                        if (array.length() > 1) {
                            bridge.sendSuccess(
                                JsApiMethodType.GET_USER_INFO,
                                JSONObject().put("result", array)
                            )
                        } else {
                            bridge.sendSuccess(JsApiMethodType.GET_USER_INFO, array[0] as JSONObject)
                        }
                    },
                    { bridge.sendError(JsApiMethodType.GET_USER_INFO, it) }
                )

            // Stored with the view's disposables so the request is tied to the view. With no view
            // the subscription is not tracked.
            bridge.miniAppView?.callbacks?.disposables?.add(disposable)

        } catch (e: Exception) {
            bridge.sendEventFailed(JsApiMethodType.GET_USER_INFO, VkAppsErrors.Client.INVALID_PARAMS)
            WebLogger.e(e)
        }
    }

    fun getPhoneNumber(data: String?) {
        bridge.miniAppView?.analytics?.trackEvent(JsApiMethodType.GET_PHONE_NUMBER.fullName)

        if (!bridge.checkMethod(JsApiMethodType.GET_PHONE_NUMBER, data)) return

        // With no view the call ends without any reply.
        val appId = bridge.miniAppView?.appId ?: return
        // The command is looked up and run on the UI thread, with the app id passed as a string.
        ThreadUtils.runOnUiThread {
            val command = bridge.miniAppView?.commandsController?.getCommand(VkUiCommand.PHONE)
            command?.execute(appId.toString())
        }
    }

    fun getEmail(data: String?) {
        bridge.miniAppView?.analytics?.trackEvent(JsApiMethodType.GET_EMAIL.fullName)

        if (!bridge.checkMethod(JsApiMethodType.GET_EMAIL, data)) return

        // Same flow as getPhoneNumber, using the EMAIL command.
        val appId = bridge.miniAppView?.appId ?: return
        ThreadUtils.runOnUiThread {
            val command = bridge.miniAppView?.commandsController?.getCommand(VkUiCommand.EMAIL)
            command?.execute(appId.toString())
        }
    }

    fun createHash(data: String?) {
        if (!bridge.checkMethod(JsApiMethodType.CREATE_HASH, data)) return

        // Only malformed JSON is answered here. optString does not throw when "payload" is absent.
        val payload = try {
            JSONObject(data).optString("payload")
        } catch (e: JSONException) {
            bridge.sendEventFailed(JsApiMethodType.CREATE_HASH, VkAppsErrors.Client.INVALID_PARAMS)
            return
        }

        val disposable = SuperappBridgeHelper
            .superappApi
            .appsApi
            .getAppRequestStatus(bridge.miniAppView?.appId!!, payload)
            .subscribe({
                // sign and ts are always sent, while payload and edu_sign are added only when
                // present and non-empty.
                val json = JSONObject()
                    .put("sign", it.sign)
                    .put("ts", it.ts)
                it.payload?.takeIf { payload -> payload.isNotEmpty() }
                    ?.let { payload -> json.put("payload", payload) }
                it.eduSign?.takeIf { eduSign -> eduSign.isNotEmpty() }
                    ?.let { eduSign -> json.put("edu_sign", eduSign) }
                bridge.sendSuccess(JsApiMethodType.CREATE_HASH, json)
            }, {
                // An IllegalArgumentException from the request is reported as invalid params, and
                // any other error goes through sendError.
                when (it) {
                    is IllegalArgumentException -> bridge.sendEventFailed(
                        JsApiMethodType.CREATE_HASH,
                        VkAppsErrors.Client.INVALID_PARAMS
                    )

                    else -> bridge.sendError(JsApiMethodType.CREATE_HASH, it)
                }
            })
        DisposableUtils.addTo(disposable, bridge.miniAppView?.callbacks)
    }

    fun inAppPurchase(data: String) {
        if (!bridge.checkMethod(JsApiMethodType.IN_APP_PURCHASE, data)) return

        // Purchases are allowed only for app ids in the purchases bridge's order-id list. Any
        // other app, or a missing view, gets UNSUPPORTED_PLATFORM.
        val isEnabledOrderIds = SuperappBridgeHelper.getSuperappPurchasesBridge().getOrderIds()
        if (!isEnabledOrderIds.contains(bridge.miniAppView?.appId)) {
            bridge.sendEventFailed(JsApiMethodType.IN_APP_PURCHASE, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
            return
        }

        try {
            val json = JSONObject(data)
            // getString throws when a key is missing, and the catch below turns that into
            // INVALID_PARAMS.
            val productId = json.getString("merchant_product_id")
            val promoCode = json.getString("purchase_type")
            val type = MiniAppPaymentType.parse(promoCode)
            val callbacks = bridge.miniAppView?.callbacks

            // Without an activity no reply is sent.
            callbacks?.activity?.let { activity ->
                when {
                    // Checks run in order: Play services, then purchase availability, then an
                    // empty product id. Both platform failures carry
                    // is_google_services_unavailable = true.
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS -> {
                        bridge.sendEventFailed(
                            JsApiMethodType.IN_APP_PURCHASE,
                            VkAppsErrors.Client.UNSUPPORTED_PLATFORM,
                            extraData = Pair("is_google_services_unavailable", true)
                        )
                    }
                    !SuperappBridgeHelper.getSuperappPurchasesBridge().isPurchaseAvailable() -> {
                        bridge.sendEventFailed(
                            JsApiMethodType.IN_APP_PURCHASE, VkAppsErrors.Client.UNSUPPORTED_PLATFORM,
                            extraData = Pair("is_google_services_unavailable", true)
                        )
                    }
                    productId.isEmpty() -> {
                        bridge.sendEventFailed(JsApiMethodType.IN_APP_PURCHASE, VkAppsErrors.Client.INVALID_PARAMS)
                    }
                    else -> makeMiniAppPurchase(productId, type, activity)
                }
            }
        } catch (e: Exception) {
            // Also catches exceptions from MiniAppPaymentType.parse and from starting the
            // purchase.
            bridge.sendEventFailed(JsApiMethodType.IN_APP_PURCHASE, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

    /**
     * Starts the purchase with the given activity and delivers the result on the main thread.
     */
    private fun makeMiniAppPurchase(id: String, type: MiniAppPaymentType, activity: Activity) {
        SuperappBridgeHelper
            .getSuperappPurchasesBridge()
            .purchaseProduct(id, type, activity)
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ result ->
                when (result.result) {
                    // SUCCESS answers result true, plus order_id as a number when orderId is
                    // non-null. CANCEL maps to USER_DENIED, UNAVAILABLE to INVALID_PARAMS with
                    // item_unavailable, CONNECTION_LOST to CONNECTION_LOST, and anything else to
                    // UNKNOWN_ERROR.
                    SuperappPurchasesBridge.PurchaseResult.SUCCESS -> bridge.sendSuccess(
                        JsApiMethodType.IN_APP_PURCHASE,
                        JSONObject()
                            .put("result", true)
                            .apply { result.orderId?.let { put("order_id", it.toLong()) } }
                    )
                    SuperappPurchasesBridge.PurchaseResult.CANCEL -> bridge.sendEventFailed(JsApiMethodType.IN_APP_PURCHASE, VkAppsErrors.Client.USER_DENIED)
                    SuperappPurchasesBridge.PurchaseResult.UNAVAILABLE -> bridge.sendEventFailed(
                        JsApiMethodType.IN_APP_PURCHASE, VkAppsErrors.Client.INVALID_PARAMS,
                        extraData = Pair("item_unavailable", true)
                    )
                    SuperappPurchasesBridge.PurchaseResult.CONNECTION_LOST -> bridge.sendEventFailed(JsApiMethodType.IN_APP_PURCHASE, VkAppsErrors.Client.CONNECTION_LOST)
                    else -> bridge.sendEventFailed(JsApiMethodType.IN_APP_PURCHASE, VkAppsErrors.Client.UNKNOWN_ERROR)
                }
            }, { bridge.sendError(JsApiMethodType.IN_APP_PURCHASE, it) })
    }

    /**
     * Edits the user object in place according to its bdate_visibility, and does nothing when json
     * is null or has no bdate.
     */
    private fun applyBdateVisibility(json: JSONObject?) {
        // optInt returns 0 when bdate_visibility is absent, and that value is passed to fromValue.
        val visibility = BDateVisibility.fromValue(json?.optInt("bdate_visibility"))

        json?.let {
            if (it.has("bdate")) {
                if (visibility === BDateVisibility.HIDE) {
                    it.remove("bdate")
                }
                // With HIDE_YEAR, "12.5.1990" becomes "12.5". A date with fewer than three dot
                // parts, such as "12.5", is left unchanged.
                if (visibility === BDateVisibility.HIDE_YEAR) {
                    val b = it.getString("bdate").split(".")

                    if (b.size >= 3) {
                        it.put("bdate", b.dropLast(1).joinToString(separator = "."))
                    }
                }
            }
        }
    }
}
