/*
 * Bridges a mini app's advertising requests from JavaScript to a single ad controller created when
 * the object is built. Each public request method first checks the payload with the bridge, then
 * requires a context, presenter callbacks or controller, and answers with a success event or a
 * failure code. Replies that touch the banner are posted to the UI thread, and the location-backed
 * pixel request is observed on the main thread. The presenter and the active flag are shared state
 * changed by the host: setPresenter, release, activate and deactivate. After release the presenter
 * is null, so later requests fail their presenter checks.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.content.Context
import app.browser.MiniAppView
import app.ids3.StringResources
import app.looper.AndroidSchedulers
import com.vk.core.extensions.JsonUtils
import com.vk.location.common.LocationCommon
import com.vk.superapp.advertisement.AdvertisementControllerImpl
import com.vk.superapp.advertisement.AdvertismentBannerHelper
import com.vk.superapp.api.dto.ad.AdUserData
import com.vk.superapp.api.dto.ad.AdvertisementType
import com.vk.superapp.api.dto.app.WebAdConfig
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.utils.DisposableUtils
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.navigation.VkBridgeAnalytics
import org.json.JSONObject

/**
 * Holds a presenter that may be null, so every request reads it at call time rather than caching
 * it.
 */
class JsAdsDelegateOld(private val bridge: JsVkBrowserCoreBridge, private var presenter: MiniAppView?) {

    /**
     * Computed once on first read and reused for every later banner event.
     */
    private val bannerAnalyticsEnabled by lazy(bannerAnalyticsEnabledInitializer)

    /**
     * Picks a branch by whether banner analytics is enabled and by event kind; hides by bridge and
     * by user share one branch.
     */
    private fun trackBannerEvent(isAdReady: Boolean, event: VkBridgeAnalytics.BannerAdEvent) {
        if (bannerAnalyticsEnabled) {
            when (event) {
                VkBridgeAnalytics.BannerAdEvent.TAPPED_BY_USER -> {
                    adController?.analytics
                }
                VkBridgeAnalytics.BannerAdEvent.HIDE_BY_BRIDGE,
                VkBridgeAnalytics.BannerAdEvent.HIDE_BY_USER -> {
                    adController?.analytics
                    adController?.analytics
                }
                else -> {
                    adController?.analytics
                }
            }
        } else {
            adController?.analytics
        }
    }

    /**
     * Null when construction throws; every request checks this before using it and reports
     * UNKNOWN_ERROR instead.
     */
    private val adController: AdvertisementControllerImpl? = createAdController()

    /**
     * Cleared by deactivate and set by activate; only showNativeAds reads it.
     */
    private var active = true

    fun setAdData(data: AdUserData, adTypes: List<AdvertisementType>?, webAdConfig: WebAdConfig?) {
        // Data is handed to the controller before the context check, so it is stored even when no
        // context is available.
        adController?.setData(data, webAdConfig)
        val context = bridge.context ?: return

        adController?.loadFacebookToken(context) {
            // The app id is read when the token callback runs, not when setAdData is called, so a
            // presenter released in between skips showing ads.
            val appId = presenter?.getAppId() ?: return@loadFacebookToken

            adTypes?.forEach {
                adController?.showAdWithConfig(context, appId, it, webAdConfig, true, false)
            }
        }
    }

    fun checkBannerAd(data: String?) {
        if (!bridge.validate(JsApiMethodType.CHECK_BANNER_AD, data)) {
            return
        }

        // All three prerequisites must be present, although only the controller's banner info is
        // used in the reply.
        bridge.context ?: return bridge.sendEventFailed(JsApiMethodType.CHECK_BANNER_AD, VkAppsErrors.Client.UNKNOWN_ERROR)
        presenter?.getCallbacks() ?: return bridge.sendEventFailed(JsApiMethodType.CHECK_BANNER_AD, VkAppsErrors.Client.UNKNOWN_ERROR)
        adController ?: return bridge.sendEventFailed(JsApiMethodType.CHECK_BANNER_AD, VkAppsErrors.Client.UNKNOWN_ERROR)

        ThreadUtils.runOnUiThread {
            // bannerAdInfo(true) sets "result" to whether the ad callbacks report cancelable.
            bridge.sendEventSuccess(JsApiMethodType.CHECK_BANNER_AD, bannerAdInfo(true))
        }
    }

    fun checkNativeAds(data: String?) {
        if (!bridge.validate(JsApiMethodType.CHECK_NATIVE_ADS, data)) {
            return
        }
        // Malformed JSON, or any exception while resolving the format, ends in INVALID_PARAMS. The
        // early returns inside this inline block leave checkNativeAds itself.
        runCatching {
            val json = JSONObject(data)
            if (json.has("ad_format")) {
                val adFormat: String = json.getString("ad_format")
                val adType: AdvertisementType = AdvertisementType.fromType(adFormat)
                // A missing "use_waterfall" key counts as true.
                val useWaterfall = JsonUtils.optBoolean(json, "use_waterfall", true)
                val context = bridge.context ?: return bridge.sendEventFailed(JsApiMethodType.CHECK_NATIVE_ADS, VkAppsErrors.Client.UNKNOWN_ERROR)
                val appId = presenter?.getAppId() ?: return bridge.sendEventFailed(JsApiMethodType.CHECK_NATIVE_ADS, VkAppsErrors.Client.UNKNOWN_ERROR)
                val adController = adController ?: return bridge.sendEventFailed(JsApiMethodType.CHECK_NATIVE_ADS, VkAppsErrors.Client.UNKNOWN_ERROR)
                // No reply is sent from here; the outcome is left to the controller.
                adController.hasPreloadAd(context, appId, adType, useWaterfall)
            } else {
                bridge.sendEventFailed(JsApiMethodType.CHECK_NATIVE_ADS, VkAppsErrors.Client.MISSING_PARAMS)
            }
        }.onFailure {
            bridge.sendEventFailed(JsApiMethodType.CHECK_NATIVE_ADS, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

    fun getAds(data: String?) {
        if (!bridge.validate(JsApiMethodType.GET_ADS, data)) {
            return
        }

        val context = bridge.context ?: return bridge.sendEventFailed(JsApiMethodType.GET_ADS, VkAppsErrors.Client.UNKNOWN_ERROR)
        val callbacks = presenter?.getCallbacks() ?: return bridge.sendEventFailed(JsApiMethodType.GET_ADS, VkAppsErrors.Client.UNKNOWN_ERROR)
        // The location request is given 3000 as its limit. The NO_LOCATION sentinel is turned into
        // null so banner parameters are built without a location.
        SuperappBridgeHelper.superappLocationBridge.getLocation(context, 3000).map {
            val location = if (it == LocationCommon.NO_LOCATION) {
                null
            } else {
                it
            }
            runCatching {
                // Without a presenter the app id falls back to 0L. If building the parameters
                // throws, an empty map is sent instead of failing the request.
                AdvertismentBannerHelper.getBannerParameters(context,
                    presenter?.getAppId() ?: 0L,
                    SuperappBridgeHelper.superappAuth.getAuthData().getUserId(),
                    location,
                )
            }.getOrNull().orEmpty()
        }.flatMap {
            SuperappBridgeHelper.getSuperappApi().getAdsApi().sendPixelParams(it)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                // The pixel response becomes the event payload.
                bridge.sendEventSuccess(JsApiMethodType.GET_ADS, JSONObject(it))
            },
            {
                bridge.sendError(JsApiMethodType.GET_ADS, it)
            },
        ).also { DisposableUtils.disposeOnDestroyOf(it, callbacks) }
    }

    fun hideBannerAd(data: String?) {
        if (!bridge.validate(JsApiMethodType.HIDE_BANNER_AD, data)) {
            return
        }

        val context = bridge.context ?: return bridge.sendEventFailed(JsApiMethodType.HIDE_BANNER_AD, VkAppsErrors.Client.UNKNOWN_ERROR)
        presenter?.getCallbacks() ?: return bridge.sendEventFailed(JsApiMethodType.HIDE_BANNER_AD, VkAppsErrors.Client.UNKNOWN_ERROR)
        val adController = adController ?: return bridge.sendEventFailed(JsApiMethodType.HIDE_BANNER_AD, VkAppsErrors.Client.UNKNOWN_ERROR)

        // If there are no ad callbacks, this check is skipped and the banner is hidden normally.
        presenter?.getCallbacks()?.getAdCallbacks()?.let {
            if (!it.isCancelable()) {
                // A non-cancelable state still stops a running auto-updating banner before the
                // error is reported.
                if (adController.isBannerAutoUpdateStarted()) {
                    adController.hideBannerAd()
                }

                bridge.sendErrorJson(
                    JsApiMethodType.HIDE_BANNER_AD,
                    VkAppsErrors.Client.CUSTOM_ERROR.toJSON(
                        customError = context.getString(StringResources.vk_hide_banner_ad_error),
                    )
                )
                return
            }
        }

        // The hide, the onClose notice, the analytics event and the reply run together on the UI
        // thread, in that order.
        ThreadUtils.runOnUiThread {
            adController.hideBannerAd()

            presenter?.getCallbacks()?.getAdCallbacks()?.onClose()
            trackBannerEvent(true, VkBridgeAnalytics.BannerAdEvent.HIDE_BY_BRIDGE)

            // The explicit true overrides the showing-state lookup, so the reply always carries
            // result=true.
            bridge.sendEventSuccess(JsApiMethodType.HIDE_BANNER_AD, bannerAdInfo(false, true))
        }
    }

    fun showBannerAd(data: String?) {
        if (!bridge.validate(JsApiMethodType.SHOW_BANNER_AD, data)) {
            return
        }

        val context = bridge.context
        // Banner parameters are written to the shared ad manager before the context check, so they
        // are updated even for requests that then fail.
        SuperappBridgeHelper.getSuperappAdBridge().getAdManager().getBannerParams().setAppId(presenter?.getAppId())
        SuperappBridgeHelper.getSuperappAdBridge().getAdManager().getBannerParams().setAdConfig(presenter?.getLaunchApp()?.getAdConfig())
        // Both the ad config and the banner ad config are set from the same launch app config.
        SuperappBridgeHelper.getSuperappAdBridge().getAdManager().getBannerParams().setBannerAdConfig(presenter?.getLaunchApp()?.getAdConfig())

        if (context == null) {
            bridge.sendEventFailed(JsApiMethodType.SHOW_BANNER_AD, VkAppsErrors.Client.UNKNOWN_ERROR)
            return
        }

        presenter?.getCallbacks() ?: return bridge.sendEventFailed(JsApiMethodType.SHOW_BANNER_AD, VkAppsErrors.Client.UNKNOWN_ERROR)

        presenter?.getCallbacks()?.getAdCallbacks()?.let {
            // A cancelable state is reported as a custom error with a localized message.
            if (it.isCancelable()) {
                bridge.sendErrorJson(
                    JsApiMethodType.SHOW_BANNER_AD,
                    VkAppsErrors.Client.CUSTOM_ERROR.toJSON(
                        customError = context.getString(StringResources.vk_show_banner_ad_error),
                    )
                )
                return
            }
        }

        // When the ad callbacks are absent or not cancelable, the request is answered with
        // CONNECTION_LOST.
        bridge.sendEventFailed(JsApiMethodType.SHOW_BANNER_AD, VkAppsErrors.Client.CONNECTION_LOST)
    }

    fun showNativeAds(data: String?) {
        if (!bridge.validate(JsApiMethodType.SHOW_NATIVE_ADS, data)) {
            return
        }

        // A deactivated screen refuses native ads with INACTIVE_SCREEN before the payload is
        // parsed.
        if (!active) {
            bridge.sendEventFailed(JsApiMethodType.SHOW_NATIVE_ADS, VkAppsErrors.Client.INACTIVE_SCREEN)
            return
        }

        runCatching {
            val json = JSONObject(data)

            if (json.has("ad_format")) {
                val adFormat: String = json.getString("ad_format")
                val adType: AdvertisementType = AdvertisementType.fromType(adFormat)
                val useWaterfall = JsonUtils.optBoolean(json, "use_waterfall", true)
                // The context may be null here; it is passed to the UI-thread action without a
                // check.
                val context = bridge.context
                ThreadUtils.runOnUiThread(action = ShowNativeAdsAction(context, this, adType, useWaterfall))
            } else {
                bridge.sendEventFailed(JsApiMethodType.SHOW_NATIVE_ADS, VkAppsErrors.Client.MISSING_PARAMS)
            }
        }.onFailure {
            bridge.sendEventFailed(JsApiMethodType.SHOW_NATIVE_ADS, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

    // Returns null when the controller cannot be created, so ads stay unavailable.
    private fun createAdController(): AdvertisementControllerImpl? {
        // Both listeners keep a reference to this delegate, so controller events can reach it.
        val bannerListener = AdvertisementListener(this)
        val adCallback = AdsDelegateCallback(this)
        return kotlin.runCatching {
            AdvertisementControllerImpl(
                bannerAdListener = bannerListener,
                defaultDebsAdCallback = adCallback,
            )
        }.getOrNull()
    }

    /**
     * Precedence: an explicit result wins, then the showing state, then the bare info. For
     * example, bannerAdInfo(false, true) gives result=true, and bannerAdInfo(true) with cancelable
     * callbacks gives result=true. Without a controller it returns an empty object with no
     * "result" key.
     */
    private fun bannerAdInfo(withShowingState: Boolean, result: Boolean? = null): JSONObject {
        val bannerInfo = adController?.getBasicBannerAdInfo() ?: return JSONObject()

        return when {
            result != null -> bannerInfo.put("result", result)
            withShowingState -> bannerInfo.put("result", presenter?.getCallbacks()?.getAdCallbacks()?.isCancelable() == true)
            else -> bannerInfo
        }
    }

    fun deactivate() {
        active = false
    }

    fun activate() {
        active = true
    }

    /**
     * Returns null when no controller exists.
     */
    fun pauseBannerAd() = adController?.pauseBannerAd()

    fun setPresenter(presenter: MiniAppView) {
        this.presenter = presenter
    }

    /**
     * The presenter is dropped first, then the controller and the shared ad manager are cleared.
     */
    fun release() {
        this.presenter = null
        adController?.release()
        SuperappBridgeHelper.getSuperappAdBridge().getAdManager().clear()
    }

    /**
     * Returns null when no controller exists.
     */
    fun resumeBannerAd(context: Context) = adController?.resumeBannerAd(context)

}
