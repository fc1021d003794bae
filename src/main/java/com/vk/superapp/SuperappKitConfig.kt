/*
 * Collects settings for the superapp core and the auth library through one builder and produces a
 * SuperappKitConfig holding both, plus the MyTracker analytics settings. Builder methods write
 * straight into the two underlying builders and return the builder for chaining. build() then
 * applies the shared executor provider, the public-build flag, the dependencies and an API
 * provider before building both. The auth config is built before the superapp config because the
 * API provider and the events helper read its apiConfig.
 */
package com.vk.superapp

import android.app.Application
import app.api.events.ApiEventsHelper
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.m_2
import com.vk.auth.VkDefaultIllegalCredentialsListener
import com.vk.auth.external.VkExternalServiceAuthMethod
import com.vk.auth.main.SilentTokenExchanger
import com.vk.auth.main.VkClientAuthLibConfig
import com.vk.auth.main.VkClientLibverifyInfo
import com.vk.auth.main.VkClientUiInfo
import com.vk.superapp.analytics.MyTrackerAnalyticsConfig
import com.vk.superapp.core.SuperappConfig
import com.vk.superapp.core.utils.VkBaseExecutorProvider
import app.vkapi.VKApiManagerProvider

class SuperappKitConfig private constructor(
    val superappConfig: SuperappConfig,
    val authLibConfig: VkClientAuthLibConfig,
    val analyticsConfig: MyTrackerAnalyticsConfig
) {
    class Builder(app: Application) {
        private val application = app
        /**
         * Set on both the superapp and auth builders in build(), so the two share one executor
         * provider.
         */
        private var executorProvider: SuperappConfig.ExecutorFactories = VkBaseExecutorProvider()
        private var illegalCredentialsListener: m_2? = null
        private val configBuilder: SuperappConfig.Builder = SuperappConfig.Builder(app)
        private val authLibConfigBuilder = VkClientAuthLibConfig.Builder(app)
        /**
         * Held as an immutable value and replaced by a copy on each change; the value at the end
         * of build() is what the config receives.
         */
        private var analyticsConfig = MyTrackerAnalyticsConfig()
        private var apiManager: VKApiManager? = null

        /**
         * Gives the same app info to both builders so the auth library and the superapp core agree
         * on it.
         */
        fun withVersion(version: SuperappConfig.AppInfo) = apply {
            configBuilder.setAppInfo(version)
            authLibConfigBuilder.setAppInfo(version)
        }

        fun disableMyTrackerAnalytics() = apply {
            analyticsConfig = analyticsConfig.copy(trackingDisabled = true)
        }

        @Suppress("unused")
        fun withClientSecret(
            clientSecret: String,
            libverifyInfo: VkClientLibverifyInfo = VkClientLibverifyInfo.createDefault()
        ) = apply {
            val authModelData = VkClientAuthLibConfig.AuthModelData(clientSecret, libverifyInfo)
            authLibConfigBuilder.setAuthModelData(authModelData)
        }

        @Suppress("unused")
        fun withClientUiInfo(
            clientUiInfo: VkClientUiInfo,
            enablePhoneSelector: Boolean = false
        ) = apply {
            authLibConfigBuilder.setAuthUiManagerData(clientUiInfo, enablePhoneSelector)
        }

        @Suppress("unused")
        fun withServiceInfo(
            serviceUserAgreement: String,
            servicePrivacyPolicy: String,
            serviceSupport: String? = null
        ) = apply {
            authLibConfigBuilder.setLegalInfoLinks(
                serviceUserAgreement = serviceUserAgreement,
                servicePrivacyPolicy = servicePrivacyPolicy,
                serviceSupport = serviceSupport
            )
        }

        @Suppress("unused")
        fun withSilentTokenExchanger(silentTokenExchanger: SilentTokenExchanger) = apply {
            authLibConfigBuilder.setSilentTokenExchanger(silentTokenExchanger)
        }

        fun build(): SuperappKitConfig {
            configBuilder.setExecutorProvider(executorProvider)
            authLibConfigBuilder.setExecutorProvider(executorProvider)

            // Public builds of the kit turn off MyTracker and use web-based external auth
            val isPublicApp = application.resources.getBoolean(BoolResIds.vk_public_superappkit)
            if (isPublicApp) {
                // Called before the constructor below reads analyticsConfig, so public builds
                // always carry tracking disabled and later get the no-op analytics bridge.
                disableMyTrackerAnalytics()
                authLibConfigBuilder.setExternalAuthMethod(VkExternalServiceAuthMethod.WEB)
                configBuilder.setPublicMode(true)
            }

            // Dependencies are created anew on every build() call.
            configBuilder.setDependencies(SuperappDependencyProvider.createDependencies())

            // With an apiManager set, the auth library gets that manager's config with its own API
            // disabled, and the core's provider returns that same manager. Otherwise the core
            // builds one from the auth config's apiConfig, using illegalCredentialsListener or,
            // when that is null, a VkDefaultIllegalCredentialsListener on the auth context.
            val authLibConfig = apiManager?.run {
                authLibConfigBuilder.setApiConfig(l()).setDisableApi(true)
                val authLibConfig = authLibConfigBuilder.build()
                configBuilder.setApiProvider(VKApiManagerProvider.FactoryProvider {
                    this@run
                })
                authLibConfig
            } ?: run {
                val authLibConfig = authLibConfigBuilder.build()
                configBuilder.setApiProvider(
                    VKApiManagerProvider.ConfiguredProvider(
                        provider = { authLibConfig.apiConfig },
                        options = {
                            it.v(
                                illegalCredentialsListener ?: VkDefaultIllegalCredentialsListener(
                                    authLibConfig.appContext
                                )
                            )
                        }
                    )
                )
                authLibConfig
            }

            // Built after the API provider is set, since the provider is part of this config.
            val superappConfig = configBuilder.build()
            // Needs both finished configs: a value taken from the auth API config, and whether
            // debug settings are enabled.
            ApiEventsHelper.configure(
                authLibConfig.apiConfig.y(),
                superappConfig.debugSettings.isEnabled
            )
            return SuperappKitConfig(superappConfig, authLibConfig, analyticsConfig)
        }
    }
}
