/*
 * Handles a web app's VK Pay checkout request from start to finish. It checks the JSON payload,
 * builds transaction, merchant and config objects from it, opens the checkout screen on the
 * hosting FragmentActivity, and reports the outcome through the bridge. A failure at any of these
 * steps sends a bridge error and ends the flow. After the screen is started, it subscribes to
 * checkout results and keeps that subscription in a field. Only a result whose order id matches
 * the request gets an answer, after which the observer is released and the subscription cleared.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import androidx.fragment.app.FragmentActivity
import com.vk.core.extensions.findActivity
import com.vk.core.extensions.nullIfBlank
import com.vk.superapp.browser.internal.bridges.JsApiBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.vkpay.checkout.VkCheckoutErrorReason
import com.vk.superapp.vkpay.checkout.VkCheckoutFailed
import com.vk.superapp.vkpay.checkout.VkCheckoutResult
import com.vk.superapp.vkpay.checkout.VkCheckoutResultDisposable
import com.vk.superapp.vkpay.checkout.VkCheckoutSuccess
import com.vk.superapp.vkpay.checkout.VkPayCheckout
import com.vk.superapp.vkpay.checkout.api.dto.model.VkExtraPaymentOptions
import com.vk.superapp.vkpay.checkout.api.dto.model.VkMerchantInfo
import com.vk.superapp.vkpay.checkout.api.dto.model.VkOrderDescription
import com.vk.superapp.vkpay.checkout.api.dto.model.VkTransactionInfo
import com.vk.superapp.vkpay.checkout.config.VkPayCheckoutConfig
import com.vk.superapp.vkpay.checkout.config.VkPayCheckoutConfigBuilder
import com.vk.superapp.vkpay.checkout.config.VkPayCheckoutParams
import org.json.JSONException
import org.json.JSONObject

internal class JsVkPayCheckoutDelegate(
    private val bridge: JsVkBrowserCoreBridge
) {

    /**
     * Holds the result subscription for the running checkout. It is set right after the checkout
     * screen starts and set back to null once a matching result has been handled.
     */
    private var resultDisposable: VkCheckoutResultDisposable? = null

    /**
     * Passes the payload on to startCheckout only when bridge.checkRequest accepts it. Otherwise
     * it returns without sending anything from here.
     */
    fun checkout(data: String?) {
        if (!bridge.checkRequest(JsApiMethodType.VKPAY_CHECKOUT, data)) {
            return
        }
        startCheckout(data, JsApiMethodType.VKPAY_CHECKOUT)
    }

    /**
     * Every success and error from this flow is reported under the given method type. Another
     * entry point can reuse the whole flow under its own method.
     */
    fun startCheckout(data: String?, method: JsApiMethodType) {
        try {
            // Malformed JSON throws JSONException, which the catch below reports as
            // INVALID_PARAMS.
            val obj = JSONObject(data)
            // Checks only that the keys are present. Bad values surface later, as an
            // IllegalArgumentException from VkPayCheckoutParams or Currency.valueOf.
            if (!obj.hasRequiredFields()) {
                bridge.sendError(method, VkAppsErrors.Client.MISSING_PARAMS)
                return
            }

            val params = VkPayCheckoutParams(obj)

            // A null context, or one whose activity is not a FragmentActivity, cannot host the
            // checkout fragment, so it is reported as UNKNOWN_ERROR.
            val activity = when (val activity = bridge.context?.findActivity()) {
                is FragmentActivity -> activity
                else -> {
                    bridge.sendError(method, VkAppsErrors.Client.UNKNOWN_ERROR)
                    return
                }
            }
            // An unknown currency name makes valueOf throw IllegalArgumentException, which is
            // reported as INVALID_PARAMS.
            val transactionInfo = VkTransactionInfo(
                amount = params.amount,
                orderId = params.orderId,
                currency = VkTransactionInfo.Currency.valueOf(params.currency)
            )
            val merchantInfo = VkMerchantInfo(
                merchantId = params.merchantId,
                merchantSignature = params.merchantSignature,
                merchantUserId = params.merchantUserId
            )

            // On null, parseEnvironment has already sent the error, so this returns without
            // sending a second one.
            val environment = parseEnvironment(params.environmentName, method) ?: return

            // The parent app id falls back to 0 when appInfo or its appId is null.
            val config = VkPayCheckoutConfigBuilder(merchantInfo)
                .setParentAppId(bridge.appInfo?.appId?.toInt() ?: 0)
                .setExtraOptions(
                    createExtraOptions(
                        params.needHold,
                        params.title,
                        params.subtitle,
                        params.description,
                        params.extra
                    )
                )
                .setEnvironment(environment)
                .hideGooglePay(params.hideGooglePay)
                .forceNativePay(params.forceNativePay)
                .build()

            VkPayCheckout.startCheckout(activity.supportFragmentManager, transactionInfo, config)
            // The observer captures this request's order id, so handleCheckoutResult can ignore
            // results that belong to other orders.
            resultDisposable = VkPayCheckout.observeCheckoutResult { result ->
                handleCheckoutResult(result, params.orderId, method)
            }
        } catch (e: JSONException) {
            bridge.sendError(method, VkAppsErrors.Client.INVALID_PARAMS)
        } catch (e: IllegalArgumentException) {
            bridge.sendError(method, VkAppsErrors.Client.INVALID_PARAMS)
        } catch (e: NoClassDefFoundError) {
            // Covers the case where the checkout classes cannot be loaded at runtime; it is
            // reported as UNKNOWN_ERROR.
            bridge.sendError(method, VkAppsErrors.Client.UNKNOWN_ERROR)
        }
    }

    private fun JSONObject.hasRequiredFields(): Boolean {
        return has(PARAM_MERCHANT_ID) && has(PARAM_MERCHANT_SIGNATURE) && has(PARAM_ORDER_ID) && has(PARAM_AMOUNT) && has(PARAM_CURRENCY)
    }

    private fun handleCheckoutResult(result: VkCheckoutResult, orderId: String, method: JsApiMethodType) {
        // A result for a different order is dropped, and the subscription stays active for the
        // matching one.
        if (result.orderId == orderId) {
            when (result) {
                is VkCheckoutSuccess -> {
                    bridge.sendSuccess(method, JsApiBridge.Companion.successResponse())
                }

                is VkCheckoutFailed -> {
                    // The reason is mapped to an error type. UserCancelled becomes USER_DENIED,
                    // TransactionFailed becomes UNKNOWN_ERROR, and every other reason becomes
                    // INVALID_PARAMS. The reason's description is sent along with the error.
                    val errorType = when (result.error.reason) {
                        VkCheckoutErrorReason.UserCancelled -> VkAppsErrors.Client.USER_DENIED
                        VkCheckoutErrorReason.TransactionFailed -> VkAppsErrors.Client.UNKNOWN_ERROR
                        else -> VkAppsErrors.Client.INVALID_PARAMS
                    }

                    bridge.sendError(method, errorType, result.error.reason.description)
                }
            }

            // Runs after either a success or a failure, so each matched order gets one response
            // and then stops listening.
            VkPayCheckout.releaseResultObserver()
            resultDisposable?.dispose()
            resultDisposable = null
        }
    }

    /**
     * Only the exact strings "staging" and "release" are accepted, with "release" mapping to
     * PRODUCTION. Any other value, such as "Release", sends INVALID_PARAMS and returns null.
     */
    private fun parseEnvironment(environmentName: String, method: JsApiMethodType): VkPayCheckoutConfig.Environment? {
        return when (environmentName) {
            "staging" -> VkPayCheckoutConfig.Environment.STAGING
            "release" -> VkPayCheckoutConfig.Environment.PRODUCTION
            else -> {
                bridge.sendError(method, VkAppsErrors.Client.INVALID_PARAMS)
                null
            }
        }
    }

    private fun createExtraOptions(
        needHold: Boolean,
        title: String,
        subtitle: String?,
        description: String?,
        extra: String?
    ): VkExtraPaymentOptions {
        // An empty title gives NoDescription, and the subtitle is then dropped. A non-empty title,
        // even one made only of spaces, produces a Description.
        val orderDescription = if (title.isEmpty()) {
            VkOrderDescription.NoDescription
        } else {
            VkOrderDescription.Description(title, subtitle.nullIfBlank())
        }

        return VkExtraPaymentOptions(
            needHold = needHold,
            orderDescription = orderDescription,
            extra = extra.nullIfBlank(),
            description = description.nullIfBlank()
        )
    }

    /**
     * The JSON keys whose presence hasRequiredFields requires.
     */
    private companion object {
        const val PARAM_MERCHANT_ID: String = "merchant_id"
        const val PARAM_MERCHANT_SIGNATURE: String = "merchant_signature"
        const val PARAM_ORDER_ID: String = "order_id"
        const val PARAM_AMOUNT: String = "amount"
        const val PARAM_CURRENCY: String = "currency"
    }
}
