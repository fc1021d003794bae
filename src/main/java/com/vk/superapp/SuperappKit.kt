/*
 * Starts the superapp kit from a built SuperappKitConfig through three entry points, each filling
 * in defaults for the next: init supplies default core bridges, initWithBridges builds the
 * external bridges with BridgeSetBuilder, and initWithExternalBridges does the work. Under a lock
 * on SuperappKit it initializes SuperappInitializer and links the API core's host with
 * RequestPathResolver. It then starts the auth library and applies the anonymous feature settings,
 * logging, session stats and the crash handler, and sets the host last. Completion is read from
 * SuperappInitializer's flag, so a repeat call either throws or, if it got past the first check,
 * only logs inside the lock.
 */
package com.vk.superapp

import android.app.Application
import com.vk.api.sdk.u
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.oauth.OAuthDependencies
import com.vk.superapp.advertisement.bridges.DefaultSuperappAdBridge
import com.vk.superapp.analytics.MyTrackerAnalytics
import com.vk.superapp.analytics.MyTrackerAnalyticsConfig
import com.vk.superapp.analytics.NoOpMyTrackerAnalytics
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.bridges.DefaultSuperappApiBridge
import com.vk.superapp.bridges.DefaultSuperappBrowserBridge
import com.vk.superapp.bridges.DefaultSuperappImageBridge
import com.vk.superapp.bridges.DefaultSuperappLocationBridge
import com.vk.superapp.bridges.DefaultSuperappNoOpBridge
import com.vk.superapp.bridges.DefaultSuperappPaymentsBridge
import com.vk.superapp.bridges.DefaultSuperappPurchasesBridge
import com.vk.superapp.bridges.DefaultSuperappShortcutBridge
import com.vk.superapp.bridges.DefaultSuperappSharingBridge
import com.vk.superapp.bridges.DefaultSuperappThemeBridge
import com.vk.superapp.bridges.DefaultSuperappUiBridge
import com.vk.superapp.bridges.DefaultSuperappVkPayBridge
import com.vk.superapp.bridges.DefaultVkConnectAuthBridge
import com.vk.superapp.bridges.NoOpAdBridgeProvider
import com.vk.superapp.bridges.SuperappAdBridgeProvider
import com.vk.superapp.bridges.SuperappAnalyticsBridge
import com.vk.superapp.bridges.superappAuth
import com.vk.superapp.bridges.SuperappPurchasesBridge
import com.vk.superapp.browser.ui.router.BrowserSuperrappUiRouter
import com.vk.superapp.core.SuperappConfig
import com.vk.superapp.core.utils.SerialExecutor
import com.vk.superapp.core.utils.WebLogger
import com.vk.superapp.exception.SuperappkitUncaughtExceptionHandler
import com.vk.superapp.logs.SuperappLogger
import com.vk.superapp.perf.time.SuperAppKitPerformanceRouter
import com.vk.superapp.stats.SuperappSessionStat
import com.vk.superapp.toggles.AnonymousFeatureConfig
import com.vk.superapp.toggles.AnonymousFeatureManagerUtils
import hosts.RequestPathResolver
import app.theme2.SuperappTheme
import java.util.concurrent.ExecutorService

object SuperappKit {
    /**
     * Default entry point: creates a new browser UI router and theme bridge, and passes
     * DefaultSuperappUiBridge as it is, without constructing it.
     */
    @JvmStatic
    fun init(config: SuperappKitConfig) {
        initWithBridges(
            config = config,
            bridges =  SuperappInitializer.BridgesCore(BrowserSuperrappUiRouter(), DefaultSuperappThemeBridge(), DefaultSuperappUiBridge)
        )
    }

    /**
     * Keeps the caller's core bridges and builds the external ones from config; the
     * BridgeSetBuilder constructor can throw IllegalStateException before any init step runs when
     * analytics are enabled without a tracker ID.
     */
    @JvmStatic
    fun initWithBridges(
        config: SuperappKitConfig,
        bridges: SuperappInitializer.BridgesCore
    ) {
        initWithExternalBridges(
            config = config,
            bridges = bridges,
            externalBridges = BridgeSetBuilder(config).buildBridges()
        )
    }

    @JvmStatic
    fun initWithExternalBridges(
        config: SuperappKitConfig,
        bridges: SuperappInitializer.BridgesCore,
        externalBridges: SuperappInitializer.ExternalBridges
    ) {
        // Fast check outside the lock: a caller arriving after initialization has finished gets an
        // exception, while a caller that passed this check concurrently is stopped by the check
        // inside the lock and only logs.
        if (isInitialized()) throw IllegalStateException("SuperappKit was already initialized!")

        synchronized(SuperappKit) {
            if (isInitialized()) {
                WebLogger.log("SuperappKit was already initialized!")
                return
            }

            try {
                // The timing start here and the end call below are each wrapped, so a tracker
                // failure never aborts initialization.
                SuperAppKitPerformanceRouter.initTimeTracker().begin()
            } catch (_: Throwable) {
            }

            // isInitialized reads SuperappInitializer's own flag, and nothing else in this method
            // sets it.
            SuperappInitializer.initialize(
                config = config.superappConfig,
                bridges = bridges,
                externalBridges = externalBridges
            )

            // Keeps the API core and the request resolver on the same host
            RequestPathResolver.subscribe(u.a()) {
                SuperappApiCore.setVKHostInternal(it)
            }
            // When the host is not managed by the app, updates flow both ways: core host changes
            // are pushed back into the resolver, so the host chosen at the end reaches both.
            if (!config.superappConfig.isHostManaged) {
                SuperappApiCore.subscribeHost {
                    RequestPathResolver.setHost(it)
                }
            }

            // Uses the auth config built alongside superappConfig by SuperappKitConfig.Builder, so
            // both share the same executor provider and app info.
            VkClientAuthLib.initialize(config.authLibConfig)

            // Inside this block, this refers to the anonymous feature settings, which become the
            // settings of the AnonymousFeatureConfig below.
            with(config.superappConfig.anonymousFeatureSettings) {
                // All executors share one serial executor
                val factories = object : SuperappConfig.ExecutorFactories {
                    private val executor = SerialExecutor()
                    override fun defaultExecutor(): ExecutorService {
                        return executor
                    }

                    // The thread name, priority and keep-alive arguments are ignored; every
                    // request gets the one instance created with this factory object.
                    override fun namedExecutor(
                        threadName: String,
                        priorityValue: Int,
                        keepAliveTimeMs: Long
                    ): ExecutorService {
                        return executor
                    }

                    override fun cachedExecutor(): ExecutorService {
                        return executor
                    }
                }
                // A new AnonymousFeatureManagerUtils is built on each init, bound to the feature
                // store from superappConfig and the shared executor above.
                AnonymousFeatureManagerUtils(
                    anonymousFeatureProvider = config.superappConfig.anonymousFeatureStore,
                    executorFactory = factories
                ).setConfig(
                    AnonymousFeatureConfig(
                        settings = this,
                        force = false
                    )
                )
            }

            // Queued on the cached executor from superappConfig, not the shared one above, rather
            // than run inline in this method.
            config.superappConfig.executorFactories.cachedExecutor().execute {
                notifyCurrentUser(config)
            }

            // The cast throws ClassCastException if the auth config's appContext is not an
            // Application; the logger, session stats and crash handler below all take the
            // Application.
            val application = config.authLibConfig.appContext as Application
            SuperappLogger.init(
                application,
                config.superappConfig.appInfo.appId,
                config.superappConfig.appInfo.appName,
                config.superappConfig.logFile,
                config.superappConfig.debugSettings.isLoggingEnabled
            )

            SuperappSessionStat.start(application, config.superappConfig.appInfo)

            // If OAuthDependencies.get or the handler constructor throws, runCatching swallows it,
            // the previous default handler stays in place and init continues.
            if (!config.superappConfig.isCrashReportingDisabled) {
                runCatching {
                    Thread.setDefaultUncaughtExceptionHandler(
                        SuperappkitUncaughtExceptionHandler(
                            dependencies = OAuthDependencies.get(application)
                        )
                    )
                }
            }
            try {
                SuperAppKitPerformanceRouter.initTimeTracker().end(application)
            } catch (_: Throwable) {
            }
            // Runs last, after the subscriptions above, so for an unmanaged host the toggle's
            // choice reaches the API core and, through subscribeHost, the resolver; a managed host
            // is left untouched.
            if (!config.superappConfig.isHostManaged) {
                HostConfigurator.configureHost()
            }
        }
    }

    /**
     * Reads SuperappInitializer's flag; both checks in initWithExternalBridges rely on it.
     */
    @JvmStatic
    fun isInitialized(): Boolean = SuperappInitializer.initialized

    /**
     * Reads the current auth from superappAuth and passes it to the anonymous feature settings'
     * features; it runs through the task queued during init.
     */
    private fun notifyCurrentUser(config: SuperappKitConfig) {
        config.superappConfig.anonymousFeatureSettings.features().setAuthBridge(
            superappAuth.getAuth()
        )
    }

    /**
     * Three outcomes: tracking disabled gives NoOpMyTrackerAnalytics; tracking enabled with a null
     * trackerId throws IllegalStateException; otherwise a MyTrackerAnalytics, or the no-op tracker
     * if its constructor throws.
     */
    private fun SuperappKit.createAnalyticsBridge(config: MyTrackerAnalyticsConfig): SuperappAnalyticsBridge {
        return if (config.trackingDisabled) {
            NoOpMyTrackerAnalytics
        } else {
            if (config.trackerId == null) {
                throw IllegalStateException("You should either provide MyTracker ID or disable analytics via disableMyTrackerAnalytics()")
            }

            // Falls back to the no-op tracker when MyTracker can't be created
            runCatching {
                MyTrackerAnalytics(config)
            }.getOrNull() ?: NoOpMyTrackerAnalytics
        }
    }

    /**
     * Creates one default instance of each external bridge per builder; go by the type each field
     * holds and the ExternalBridges parameter it fills, not by the field name.
     */
    class BridgeSetBuilder {
        private val uiBridge = DefaultVkConnectAuthBridge()
        private val routerBridge = DefaultSuperappApiBridge()
        private val navigationBridge = DefaultSuperappVkPayBridge()
        private val sessionBridge = DefaultSuperappPaymentsBridge()
        private val analyticsBridge: SuperappAnalyticsBridge

        private val externalBridge = SuperappTheme()
        private val permissionsBridge = DefaultSuperappBrowserBridge()
        private val storageBridge = DefaultSuperappLocationBridge()
        private val purchasesBridge: SuperappPurchasesBridge = DefaultSuperappPurchasesBridge()
        private val locationBridge = DefaultSuperappImageBridge()
        /**
         * If the ad bridge constructor throws, the error is swallowed and NoOpAdBridgeProvider is
         * used, so the builder is still created.
         */
        private val adBridge: SuperappAdBridgeProvider = runCatching {
            DefaultSuperappAdBridge()
        }.getOrNull() ?: NoOpAdBridgeProvider()
        private val deviceInfoBridge = DefaultSuperappShortcutBridge()
        private val userAgent = ""
        private val shareBridge = DefaultSuperappNoOpBridge()
        private val cacheBridge = DefaultSuperappSharingBridge()


        /**
         * Only the analytics bridge depends on config; creating it here makes its
         * IllegalStateException surface when the builder is constructed, before initialization
         * starts.
         */
        constructor(
            config: SuperappKitConfig
        ) {
            analyticsBridge = SuperappKit.createAnalyticsBridge(config.analyticsConfig)
        }


        /**
         * Each call passes userAgent to the api bridge's setAnonymousToken, then returns a new
         * ExternalBridges over the same bridge instances.
         */
        fun buildBridges(): SuperappInitializer.ExternalBridges {
            routerBridge.setAnonymousToken(userAgent)
            return SuperappInitializer.ExternalBridges(
                auth = uiBridge,
                api = routerBridge,
                googlePayTapAndPay = navigationBridge,
                googlePayTransactions = sessionBridge,
                analytics = analyticsBridge,
                internalUi = externalBridge,
                linksBridge = permissionsBridge,
                svgQrBridge = locationBridge,
                locationBridge = storageBridge,
                adBridge = adBridge,
                shortcutBridge = deviceInfoBridge,
                lottieBridge = shareBridge,
                purchasesBridge = purchasesBridge,
                videoBridge = cacheBridge
            )
        }
    }
}
