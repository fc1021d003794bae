/*
 * Performs the base setup of the VK Superapp SDK. It stores the config, initializes the API core,
 * the dependency graph and the browser core, and then publishes the supplied bridge
 * implementations into the global bridge properties. Next it checks that the host app overrides
 * the account manager id string, starts analytics and the SVG QR image loader, and passes each
 * vendor dependency provider the application and one shared executor. The initialized flag becomes
 * true only at the very end, so a throw at any step leaves it false. Code that reads config or the
 * bridge globals depends on initialize having run first.
 */
package com.vk.superapp

import android.content.res.Resources
import app.theme2.ThemeStyleProvider
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.bridges.AppLaunchIntentFactory
import com.vk.superapp.bridges.AppOpenBridge
import com.vk.superapp.bridges.ImageLoaderBridge
import com.vk.superapp.bridges.LocationBridge
import com.vk.superapp.bridges.SuperappAdBridgeProvider
import com.vk.superapp.bridges.SuperappAnalyticsBridge
import com.vk.superapp.bridges.SuperappApi
import com.vk.superapp.bridges.SuperappAuthBridge
import com.vk.superapp.bridges.SuperappGooglePayTapAndPayBridge
import com.vk.superapp.bridges.SuperappGooglePayTransactionsBridge
import com.vk.superapp.bridges.SuperappLottieBridge
import com.vk.superapp.bridges.SuperappPurchasesBridge
import com.vk.superapp.bridges.SuperappUiBridge
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.bridges.SuperappVideoBridge
import com.vk.superapp.bridges.WebViewBridge
import com.vk.superapp.bridges.superappAdBridge
import com.vk.superapp.bridges.superappAnalytics
import com.vk.superapp.bridges.superappApi
import com.vk.superapp.bridges.superappAuth
import com.vk.superapp.bridges.superappGooglePayTapAndPayBridge
import com.vk.superapp.bridges.superappGooglePayTransactionsBridge
import com.vk.superapp.bridges.superappImage
import com.vk.superapp.bridges.superappInternalUi
import com.vk.superapp.bridges.superappLinksBridge
import com.vk.superapp.bridges.superappLocationBridge
import com.vk.superapp.bridges.superappLottieBridge
import com.vk.superapp.bridges.superappPurchasesBridge
import com.vk.superapp.bridges.superappShortcutBridge
import com.vk.superapp.bridges.superappSvgQrBridge
import com.vk.superapp.bridges.superappUi
import com.vk.superapp.bridges.superappUiRouter
import com.vk.superapp.bridges.superappVideoBridge
import com.vk.superapp.core.SuperappConfig
import com.vk.superapp.core.utils.WebLogger

/**
 * Отвечает за базовую инициализацию VK Superapp SDK
 */

object SuperappInitializer {

    /**
     * Assigned as the first step of initialize; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: SuperappConfig

    /**
     * Volatile, so other threads see the true written at the end of initialize; only this object
     * can change it.
     */
    @Volatile
    @JvmStatic
    var initialized = false
        private set

    @JvmStatic
    fun initialize(
        config: SuperappConfig,
        bridges: BridgesCore,
        externalBridges: ExternalBridges
    ) {
        // Stored before anything else, so config is already set for every step below.
        this.config = config
        SuperappApiCore.initialize(config)
        SDKDependencyGraphInitialization(config.application).configureDependencies()

        SuperappBrowserCore.initialize(config.application, config)

        // Must come before the module setup below, because superappAnalytics and
        // superappSvgQrBridge are read from these globals there.
        registerBridges(bridges, externalBridges)

        // Throws IllegalStateException when the resource is missing or blank, for example when it
        // holds only spaces; because the bridges are already registered at this point, they stay
        // set while initialized remains false.
        check(
            try {
                val id = config.application.getString(com.vk.account.manager.R.string.vk_account_manager_id)
                id.isNotBlank()
            } catch (e: Resources.NotFoundException) {
                // A missing resource is treated the same way as a blank value and fails the check.
                false
            }
        ) { "You must override vk_account_manager_id string. See doc for details" }

        // init modules
        superappAnalytics.init(config.application)
        // Receives a WebLoggerErrorHandler, so any throwable the loader reports to it reaches
        // WebLogger.
        superappSvgQrBridge.initImageLoader(
            config.application,
            WebLoggerErrorHandler(WebLogger)
        )

        // One executor is created here and shared by every vendor provider in the loop below.
        val deviceIdExecutor = config.executorProvider.ExecutorProvider("SAK_device_id")
        // Providers come from the vendor config in list order; an empty list skips this step.
        config.vendorConfig.providers.forEach {
            it.initialize(config.application, deviceIdExecutor)
        }

        // Reached only when every step above finished without throwing.
        initialized = true
    }

    /**
     * Only assigns the global bridge properties and runs no other setup, so it can also be called
     * on its own to replace bridges.
     */
    fun registerBridges(
        bridges: BridgesCore,
        externalBridges: ExternalBridges
    ) {
        // providers
        superappUiRouter = bridges.uiRouter
        superappUi = bridges.uiFactory
        superappImage = bridges.uiImage
        superappAnalytics = externalBridges.analytics
        superappApi = externalBridges.api
        superappAuth = externalBridges.auth
        superappGooglePayTransactionsBridge = externalBridges.googlePayTransactions
        superappGooglePayTapAndPayBridge = externalBridges.googlePayTapAndPay
        superappInternalUi = externalBridges.internalUi
        superappLinksBridge = externalBridges.linksBridge
        // This is the same bridge whose initImageLoader is called in initialize, so it must be set
        // before that call.
        superappSvgQrBridge = externalBridges.svgQrBridge
        superappLocationBridge = externalBridges.locationBridge
        superappAdBridge = externalBridges.adBridge
        superappShortcutBridge = externalBridges.shortcutBridge
        superappLottieBridge = externalBridges.lottieBridge
        superappPurchasesBridge = externalBridges.purchasesBridge
        superappVideoBridge = externalBridges.videoBridge
    }

    /**
     * Основные бриджи Superapp
     *
     * @param uiRouter бридж навигации Superapp
     * @param uiFactory бридж, создающий элементы интерфейса
     * @param uiImage бридж работы с изображениями
     */
    data class BridgesCore(
        val uiRouter: SuperappUiRouterBridge,
        val uiFactory: WebViewBridge,
        val uiImage: SuperappUiBridge
    )

    /**
     * Дополнительные бриджи Superapp
     *
     * @param auth бридж авторизации пользователей в Superapp
     * @param api бридж взаимодействия с Superapp API
     * @param googlePayTapAndPay бридж для Google Pay TapAndPay
     * @param googlePayTransactions бридж взаимодействия с Google Pay TapAndPay транзакциями
     * @param analytics бридж аналитики Superapp
     * @param internalUi бридж внутренних UI зависимостей
     * @param linksBridge бридж открытия ссылок
     * @param svgQrBridge бридж генерации QR картинок в SVG
     */
    data class ExternalBridges(
        val auth: SuperappAuthBridge,
        val api: SuperappApi,
        val googlePayTapAndPay: SuperappGooglePayTapAndPayBridge,
        val googlePayTransactions: SuperappGooglePayTransactionsBridge,
        val analytics: SuperappAnalyticsBridge,
        val internalUi: ThemeStyleProvider,
        val linksBridge: AppOpenBridge,
        val svgQrBridge: ImageLoaderBridge,
        val locationBridge: LocationBridge,
        val adBridge: SuperappAdBridgeProvider,
        val shortcutBridge: AppLaunchIntentFactory,
        val lottieBridge: SuperappLottieBridge,
        val purchasesBridge: SuperappPurchasesBridge,
        val videoBridge: SuperappVideoBridge
    )
}
