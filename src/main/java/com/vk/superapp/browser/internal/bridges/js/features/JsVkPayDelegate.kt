/*
 * Handles mini app bridge requests for adding a card through tap-and-pay tokenization, checking
 * whether a card can be added, reading the tracker id, and managing a secure token, with every
 * outcome reported back through the core bridge. The card methods and getMyTrackerId first pass
 * checkAppAccess and then bridge.checkRequest. addCard registers an activity result listener
 * before it starts tokenization, and that listener later delivers the issuer token or a
 * user-denied error. Secure token requests run their tasks on the UI thread with the current
 * activity. miniAppView is read on every call, so a view set through setPresenter applies to later
 * requests.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import app.activity.ActivityResulter
import app.browser.MiniAppView
import app.wallet.tokenization.TokenizationCard
import app.wallet.tokenization.TokenizationData
import android.app.Activity
import android.content.Intent
import com.vk.api.sdk.utils.VKUtils
import com.vk.core.extensions.optStringArray
import com.vk.core.util.DeviceIdProvider
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.bridges.SuperappGooglePayTapAndPayBridge
import com.vk.superapp.bridges.dto.tapandpay.VkTokenizationNetworkName
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.utils.DisposableUtils
import com.vk.superapp.browser.internal.utils.VkUiAppIds
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.vkpay.VkPayTokenStorage
import com.vk.superapp.vkpay.VkTouchIdHelper
import rx.schedulers.AppSchedulers
import rx.ApiCall
import app.looper.b_2
import org.json.JSONObject
import java.util.Locale

internal class JsVkPayDelegate(
    private val bridge: JsVkBrowserCoreBridge,
    private var miniAppView: MiniAppView?
) {
    /**
     * Held while addCard registers the resulter and starts tokenization, so concurrent addCard
     * calls run these two steps one after the other.
     */
    private val lock = Object()
    private val tapAndPay: SuperappGooglePayTapAndPayBridge = SuperappBridgeHelper.getSuperappGooglePayTapAndPayBridge()

    // Receives the result of the tokenization screen started by addCard.
    private val resulter = object : ActivityResulter {

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // The listener removes itself on the first result, before it checks the request code,
            // so each registration handles exactly one result and a result with another code is
            // simply dropped.
            miniAppView?.callbacks?.removeActivityResulter(this)

            when (requestCode) {

                TAP_AND_PAY_ADD_CARD_REQUEST_CODE -> {
                    val jsonObject =  JSONObject()

                    // Any result other than RESULT_OK, cancellation included, reaches the mini app
                    // as USER_DENIED.
                    if(resultCode == Activity.RESULT_OK) {
                        jsonObject.put("token", data!!.getStringExtra("extra_issuer_token_id") )
                        bridge.sendSuccess(JsApiMethodType.ADD_CARD, jsonObject)
                    } else {
                        bridge.sendError(JsApiMethodType.ADD_CARD, VkAppsErrors.Client.USER_DENIED)
                    }
                }
            }
        }
    }

    /**
     * Combined output of the three tap-and-pay lookups; walletId and deviceId are sent to the mini
     * app only when tokenIsFree is true.
     */
    data class CanAddCardInfo(
        val tokenIsFree: Boolean,
        val walletId: String,
        val deviceId: String,
    )

    // The tap and pay bridge is initialised with the current context before each request.
    private fun buildCanAddCardRequest(
        deviceTokens: Array<out String>,
        networkName: VkTokenizationNetworkName,
        responseFactory: (CanAddCardInfo) -> JSONObject
    ): ApiCall<JSONObject> {

        tapAndPay.init(bridge.context!!)
        val tokenIdIsFree = tapAndPay.isTokenFree(deviceTokens, networkName)

        tapAndPay.init(bridge.context!!)
        val activeWallet = tapAndPay.getActiveWalletId()

        tapAndPay.init(bridge.context!!)
        val deviceId = tapAndPay.getDeviceId()

        /**
         * The lambda runs with all three values together and turns them into the response through
         * responseFactory.
         */
        return ApiCall.zip(
            tokenIdIsFree,
            activeWallet,
            deviceId,
        ) { isFree, wallet, device ->
            responseFactory(CanAddCardInfo(isFree, wallet, device))
        }
    }

    /**
     * Returns true only for app ids accepted by VkUiAppIds and sends ACCESS_DENIED otherwise; with
     * no miniAppView it returns false and sends nothing.
     */
    private fun checkAppAccess(type: JsApiMethodType): Boolean {
        miniAppView?.let {
            if (VkUiAppIds.isVkUiApp(it.appId)) {
                return true
            } else {
                bridge.sendError(type, VkAppsErrors.Client.ACCESS_DENIED)
                return false
            }
        }
        return false
    }

    fun addCard(data: String?) {
        val method = JsApiMethodType.ADD_CARD
        if (!checkAppAccess(method)) return
        if (!bridge.checkRequest(method, data)) return
        val json = JSONObject(data)
        // getString throws JSONException when cardholder_name, last_digits or opc is missing, and
        // this method sends no bridge error in that case.
        val cardholderName = json.getString("cardholder_name")
        val lastDigits = json.getString("last_digits")
        // The opc string is passed on as bytes, encoded with Kotlin's default UTF-8.
        val opc = json.getString("opc").toByteArray()

        // optString yields an empty string for a missing key, and valueOf rejects it, so a missing
        // or unknown name falls back to MASTERCARD. For example, "mastercard" is upper-cased with
        // Locale.US and maps to MASTERCARD.
        val networkName = json.optString("network_name")?.let {
            try {
                VkTokenizationNetworkName.valueOf(it.uppercase(Locale.US))
            } catch (_: IllegalArgumentException) {
                null
            }
        } ?: VkTokenizationNetworkName.MASTERCARD

        synchronized(lock) {
            // The resulter is registered before tokenize starts, so the result of the tokenization
            // screen cannot arrive before anyone is listening.
            miniAppView?.callbacks?.addActivityResulter(resulter)

            val card = TokenizationCard(
                name = cardholderName,
                lastDigits = lastDigits,
                networkName = networkName
            )

            val requestData = TokenizationData(
                card = card,
                opaquePaymentCard = opc
            )

            // Tokenization starts only when an activity is available, and its result comes back to
            // resulter under request code 10051.
            miniAppView?.callbacks?.activity?.let { activity ->
                tapAndPay.init(bridge.context!!)
                tapAndPay.tokenize(activity, requestData, TAP_AND_PAY_ADD_CARD_REQUEST_CODE)
            }
        }
    }

    fun canAddCard(data: String?) {
        val method = JsApiMethodType.CAN_ADD_VIRTUAL_CARD_EVENT_NAME
        if (!checkAppAccess(method)) return
        if (!bridge.checkRequest(method, data)) return
        val json = JSONObject(data)
        // device_tokens must be present because getJSONArray throws otherwise; a null string array
        // becomes an empty array.
        val deviceTokens =
            json.getJSONArray("device_tokens").optStringArray()?.let { j_2.k0(it) } ?: emptyArray()

        val networkName = json.optString("network_name")?.let {
            try {
                VkTokenizationNetworkName.valueOf(it.uppercase(Locale.US))
            } catch (_: IllegalArgumentException) {
                null
            }
        } ?: VkTokenizationNetworkName.MASTERCARD

        // The zip callback fills this object with the lookup results, and the work is subscribed
        // on the computation scheduler.
        val result = JSONObject()
        buildCanAddCardRequest(deviceTokens, networkName) {
            result.apply {
                put("result", it.tokenIsFree)
                // A free token gives {"result":true,"client_wallet_id":…,"client_device_id":…};
                // otherwise only {"result":false} is sent.
                if (it.tokenIsFree) {
                    put("client_wallet_id", it.walletId)
                    put("client_device_id", it.deviceId)
                }
            }
        }
            .subscribeOn(AppSchedulers.computation())
            .subscribe({ json ->
                bridge.sendSuccess(JsApiMethodType.CAN_ADD_VIRTUAL_CARD_EVENT_NAME, json)
            }, { e ->
                bridge.sendThrowableError(JsApiMethodType.CAN_ADD_VIRTUAL_CARD_EVENT_NAME, e)
            })
            .let { DisposableUtils.bindToView(it, miniAppView?.callbacks) }
    }

    fun getMyTrackerId(data: String?) {
        val method = JsApiMethodType.MY_TRACKER_ID
        if (!checkAppAccess(method)) return
        if (!bridge.checkRequest(method, data)) return
        // With no context the chain starts from an error carrying IllegalStateException, which is
        // reported through sendThrowableError.
        val context = bridge.context
        (context
            ?.let { SuperappBridgeHelper.getSuperappAnalytics().getMyTrackerId(it) }
            ?: ApiCall.error<String>(IllegalStateException("No activity associated.")))
            .observeOn(b_2.e())
            .subscribe(
                { myTrackerId ->
                    val jo = JSONObject()
                    jo.put("id", myTrackerId)
                    bridge.sendSuccess(JsApiMethodType.MY_TRACKER_ID, jo)
                },
                { e -> bridge.sendThrowableError(method, e) }
            )
            ?.let { DisposableUtils.bindToView(it, miniAppView?.callbacks) }
    }

    fun getSecureToken(data: String?) {
        if (!bridge.checkRequest(JsApiMethodType.SECURE_TOKEN_GET, data)) return
        // The secure token methods skip checkAppAccess. Without an activity, this method answers
        // UNKNOWN_ERROR.
        miniAppView?.callbacks?.activity?.let { ThreadUtils.runOnUiThread(task = getSecureTokenTask(it, this)) }
            ?: run {
                bridge.sendErrorJson(
                    JsApiMethodType.SECURE_TOKEN_GET,
                    VkAppsErrors.Client.UNKNOWN_ERROR.toJSON()
                )
            }
    }

    fun getSecureTokenInfo(data: String?) {
        if (!bridge.checkRequest(JsApiMethodType.SECURE_TOKEN_GET_INFO, data)) return
        ThreadUtils.runOnUiThread {
            val activity = miniAppView?.callbacks?.activity
            val jo = JSONObject()
            // A missing activity or missing biometric support gives only available:false, with
            // none of the other fields.
            if (activity == null || !VkTouchIdHelper.hasBiometric(activity)) {
                jo.put("available", false)
            } else {
                jo.put("available", true)
                jo.put("access_requested", true)
                jo.put("allowed", true)
                // stored tells whether VkPayTokenStorage currently holds an auth token.
                jo.put("stored", VkPayTokenStorage.getAuthToken() != null)
                jo.put("type", "finger")
                // The device id is sent as an MD5 hash rather than in raw form.
                jo.put("device_id", VKUtils.MD5.convert(activity?.let { DeviceIdProvider.getDeviceId(it) } ?: ""))
            }
            bridge.sendSuccess(JsApiMethodType.SECURE_TOKEN_GET_INFO, jo)
        }
    }

    fun removeSecureToken(data: String?) {
        if (!bridge.checkRequest(JsApiMethodType.SECURE_TOKEN_REMOVE, data)) return
        // With no activity the task is not started and the mini app gets no response;
        // requestSecureTokenAccess and setSecureToken behave the same way.
        miniAppView?.callbacks?.activity?.let {
            ThreadUtils.runOnUiThread(task = removeSecureTokenTask(it, this))
        }
    }

    fun requestSecureTokenAccess(data: String?) {
        if (!bridge.checkRequest(JsApiMethodType.SECURE_TOKEN_REQUEST_ACCESS, data)) return
        miniAppView?.callbacks?.activity?.let { ThreadUtils.runOnUiThread(task = requestSecureTokenAccessTask(it, this)) }
    }

    fun setSecureToken(data: String?) {
        if (!bridge.checkRequest(JsApiMethodType.SECURE_TOKEN_SET, data)) return
        // A request without a token key is answered with INVALID_PARAMS before any task runs.
        if (data == null || !JSONObject(data).has("token")) {
            bridge.sendErrorJson(
                JsApiMethodType.SECURE_TOKEN_SET,
                VkAppsErrors.Client.INVALID_PARAMS.toJSON()
            )
            return
        }
        val token = JSONObject(data).getString("token")
        miniAppView?.callbacks?.activity?.let { ThreadUtils.runOnUiThread(task = setSecureTokenTask(it, this, token)) }
    }

    internal fun setPresenter(presenter: MiniAppView) {
        // Later calls use this view's callbacks and activity.
        miniAppView = presenter
    }

    companion object {
        /**
         * Passed to tokenize and matched in resulter to recognise the tokenization result.
         */
        private const val TAP_AND_PAY_ADD_CARD_REQUEST_CODE = 10051
    }
}
