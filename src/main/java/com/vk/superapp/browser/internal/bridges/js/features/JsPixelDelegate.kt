/*
 * Handles the web app's retargeting and conversion pixel calls; a factory binds each instance to
 * one pixel type and its API method. handlePixel records analytics, checks permission, then moves
 * to the UI thread. There sendPixel needs the view's callbacks, builds the request through
 * createPixelRequest and subscribes to it. True is reported as success, false as UNKNOWN_ERROR and
 * a thrown error as a failure, and the subscription is tied to the view's lifetime.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.annotation.SuppressLint
import com.vk.core.extensions.JsonUtils
import com.vk.superapp.api.contract.PixelTrackingApi
import com.vk.superapp.browser.internal.bridges.JsApiBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.utils.DisposableUtils
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject

@SuppressLint("CheckResult")
internal class JsPixelDelegate private constructor(
    private val bridge: JsVkBrowserBridge,
    private val pixelType: PixelType,
    private val apiMethod: JsApiMethodType,
) {
    fun handlePixel(data: String?) {
        // Analytics is recorded before the permission check, so rejected calls are still tracked.
        bridge.miniAppView?.analytics?.trackEvent(apiMethod.fullName)
        if (!bridge.checkAllowed(apiMethod, data)) return

        ThreadUtils.runOnUiThread {
            sendPixel(data)
        }
    }

    private fun sendPixel(params: String?) {
        // Without callbacks the subscription could not be tied to the view, so the call fails with
        // UNKNOWN_ERROR before any request is built.
        val callbacks = bridge.miniAppView?.callbacks ?: run {
            bridge.sendEventFailed(apiMethod, VkAppsErrors.Client.UNKNOWN_ERROR)
            return
        }

        // Any parsing error, such as malformed JSON or a missing pixel_code, is reported as
        // INVALID_PARAMS instead of propagating.
        val request = try {
            createPixelRequest(params)
        } catch (e: Throwable) {
            bridge.sendEventFailed(apiMethod, VkAppsErrors.Client.INVALID_PARAMS)
            return
        }

        // Each emitted Boolean maps to success or UNKNOWN_ERROR, and an error goes to sendFailure
        // together with the throwable.
        request.subscribe(
            { success ->
                if (success) {
                    bridge.sendEventSuccess(apiMethod, JsApiBridge.createSuccessResult())
                } else {
                    bridge.sendEventFailed(apiMethod, VkAppsErrors.Client.UNKNOWN_ERROR)
                }
            },
            { error ->
                bridge.sendFailure(apiMethod, error)
            }
        )
            .also {
                // The subscription is disposed together with the mini app view
                DisposableUtils.disposeOnDestroyOf(it, callbacks)
            }
    }

    private fun createPixelRequest(params: String?): Observable<Boolean> {
        // This throws for a string that is not a JSON object; sendPixel catches it.
        val json = JSONObject(params)

        // pixel_code is the one key read with getString, which throws when it is absent.
        val pixelCode = json.getString(KEY_ID)
        // Without a referrer the app URL is sent instead
        val referrer = bridge.miniAppView?.referrer ?: bridge.miniAppView?.launchApp?.appUrl
        // referrer and webAppId stay null when the view is gone, and they are passed on as they
        // are.
        val webAppId = bridge.miniAppView?.appId

        val basePixelParams = PixelTrackingApi.BasePixelParams(pixelCode, referrer, webAppId)

        return when (pixelType) {
            PixelType.RETARGETING -> {
                // optString returns a non-null default when event is missing, while the other keys
                // in this branch go through the JsonUtils helpers.
                val event = json.optString(KEY_EVENT)
                val targetGroupId = JsonUtils.optLongOrNull(json, KEY_TARGET_GROUP_ID)
                val priceListId = JsonUtils.optLongOrNull(json, KEY_PRICE_LIST_ID)
                val productsEvent = JsonUtils.optStringOrNull(json, KEY_PRODUCTS_EVENT)
                val productsParams = JsonUtils.optStringOrNull(json, KEY_PRODUCTS_PARAMS)

                val params = PixelTrackingApi.RetargetingHitParams(
                    baseParams = basePixelParams,
                    event = event,
                    targetGroupId = targetGroupId,
                    priceListId = priceListId,
                    productsEvent = productsEvent,
                    productsParams = productsParams,
                )

                SuperappBridgeHelper.getPixelHelper().pixelTrackingApi.sendRetargetingHit(params)
            }

            PixelType.CONVERSION -> {
                // These keys are read with the opt helpers, so their absence does not cause a
                // getString failure and INVALID_PARAMS.
                val conversionPriceId = JsonUtils.optStringOrNull(json, KEY_CONVERSION_PRICE_ID)
                val conversionValue = JsonUtils.optFloatOrNull(json, KEY_CONVERSION_PRICE)

                val params = PixelTrackingApi.ConversionHitParams(
                    baseParams = basePixelParams,
                    conversionEvent = conversionPriceId,
                    conversionValue = conversionValue,
                )

                SuperappBridgeHelper.getPixelHelper().pixelTrackingApi.sendConversionHit(params)
            }
        }
    }

    private enum class PixelType {
        RETARGETING,
        CONVERSION,
    }

    companion object {
        private const val KEY_ID = "pixel_code"

        private const val KEY_EVENT = "event"

        private const val KEY_TARGET_GROUP_ID = "target_group_id"

        private const val KEY_PRICE_LIST_ID = "price_list_id"

        private const val KEY_CONVERSION_PRICE_ID = "conversion_event"

        private const val KEY_CONVERSION_PRICE = "conversion_value"

        private const val KEY_PRODUCTS_EVENT = "products_event"

        private const val KEY_PRODUCTS_PARAMS = "products_params"

        /**
         * The factories pair each pixel type with its API method; the private constructor allows
         * no other pairing.
         */
        fun createConversion(bridge: JsVkBrowserBridge) = JsPixelDelegate(
            bridge = bridge,
            pixelType = PixelType.CONVERSION,
            apiMethod = JsApiMethodType.CONVERSION_HIT,
        )

        fun createRetargeting(bridge: JsVkBrowserBridge) = JsPixelDelegate(
            bridge = bridge,
            pixelType = PixelType.RETARGETING,
            apiMethod = JsApiMethodType.RETARGETING_PIXEL,
        )
    }
}
