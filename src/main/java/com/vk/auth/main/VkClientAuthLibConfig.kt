/*
 * Collects the settings for the client auth library through a chained Builder and turns them into
 * one immutable VkClientAuthLibConfig. Setters only store values. build() then registers and reads
 * the device id, resolves the auth model, and assembles the API config from the version, keys and
 * an HTTP client provider. It also fills defaults for optional pieces and throws
 * IllegalStateException when a required piece is absent. The silent auth provider is given the app
 * id from the finished API config before it is wrapped in a one-time cache and handed to the
 * config.
 */
package com.vk.auth.main

import android.content.Context
import net.garrobex.OkHttpClientProvider
import com.vk.api.sdk.VKApiConfig
import com.vk.auth.external.ExternalAuthComparator
import com.vk.auth.external.VkExternalServiceAuthMethod
import com.vk.auth.internal.WebSilentTokenExchanger
import com.vk.auth.oauth.OAuthRouter
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.verification.libverify.LibverifyControllerProviderImpl
import com.vk.core.util.DeviceIdProvider
import com.vk.silentauth.client.ComponentProvider
import com.vk.silentauth.client.ConfigurableSilentAuthInfoProvider
import com.vk.silentauth.client.SilentAuthClient
import com.vk.silentauth.client.SilentAuthInfoProvider
import com.vk.silentauth.client.VkOneTimeCacheSilentAuthInfoProvider
import com.vk.superapp.core.SuperappConfig
import com.vk.superapp.core.utils.VkBaseExecutorProvider
import com.vk.toggle.anonymous.SakFeatures
import function.ThrowingConsumer
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger2
import app.owner.XOwnerConfig
import app.sentinel.Sentinel

/**
 * Holds the resolved pieces from Builder.build(); the private constructor means instances come
 * only from the builder.
 */
class VkClientAuthLibConfig private constructor(
    val appContext: Context,
    val authModel: VkClientAuthModel,
    val authUiManager: AuthUiConfig,
    val apiConfig: VKApiConfig,
    val errorReporter: ThrowingConsumer<Throwable>?,
    val profileInfoStorage: ProfileInfoStorage,
    val authFlowHandler: AuthSessionHandler?,
    val authRouter: AuthServiceFactory?,
    val clientId: String?,
    val legalInfo: VkClientLegalInfo,
    val silentAuthInfoProvider: SilentAuthInfoProvider,
    val signUpScreens: List<SignUpRouter.DataScreen>,
    val oAuthRouter: OAuthRouter,
    val isSilentAuthEnabled: Boolean,
    val externalServiceAuthMethod: VkExternalServiceAuthMethod,
    val isAuthFlowEnabled: Boolean,
    fallbackProvider: PageContext?,
    val silentTokenExchanger: VkSilentTokenExchanger,
    val routerProvider: Sentinel?,
    val isSilentAuthSupported: Boolean,
    val isTokenExchangeEnabled: Boolean,
    private val avatarUploadBlocking: Boolean,
    private val wrapperFlag: Realm,
    val isFeatureEnabled: Boolean,
    val authExtras: PusherConfig,
    val isLibverifyEnabled: Boolean,
    val isOneTapEnabled: Boolean,
    private val retryCount: Int
) {

    // The constructor argument is not stored; this always returns null.
    val fallbackProvider: PageContext?
        get() = null

    // Read by VkClientAuthLib and set by no builder call: each keeps the value that leaves its feature off.
    val connectConfig = ConnectConfig()
    val uiSettings: Any? = null
    val statConfig = StatConfig()
    val signInSettings: Any? = null
    val serviceSettings: Any? = null
    val clientSettings: Any? = null
    val analyticsSettings: Any? = null
    val errorHandler: Consumer<Throwable>? = null
    val logger: Logger2.TaggedLogger? = null
    val apiHost: String? = null
    /**
     * Built from appContext on first read and reused afterwards; it is a separate instance from
     * any SilentAuthClient that Builder.build() creates as a fallback provider.
     */
    val silentAuthClient by lazy { SilentAuthClient(appContext) }
    val isMailAuthEnabled = false
    val isAutoLoginEnabled = false
    val isGoogleCredentialsEnabled = false
    val isExtendedAuthEnabled = false
    val extraProvider: ExtraProvider? = null

    /**
     * Used by build() to construct a VkClientAuthModel when no ready model is held; only
     * clientSecret and libverifyInfo must be given, and every flag defaults to false.
     */
    class AuthModelData(
        val clientSecret: String,
        val libverifyInfo: VkClientLibverifyInfo,
        val ignoreSuccessAuth: Boolean = false,
        val useEsiaTestDomain: Boolean = false,
        val isAvatarUploadBlocking: Boolean = false,
        // Read by VkClientAuthModel and set by no caller: each keeps the value that leaves its feature off.
        val isExchangeEnabled: Boolean = false,
        val skipTokenExchange: Boolean = false,
        val showErrorLogs: Boolean = false,
    )

    /**
     * Each setter returns the builder through apply so calls chain; nothing is checked until
     * build().
     */
    class Builder(context: Context) {
        private
        /**
         * Keeping the application context rather than the caller's context means neither the
         * builder nor the config holds on to an Activity.
         */
        val appContext: Context = context.applicationContext

        private
        lateinit var appInfo: SuperappConfig.AppInfo
        private
        var authModel: VkClientAuthModel? = null
        private
        var authModelData: AuthModelData? = null
        private
        var authUiManager: AuthUiConfig? = null
        private
        var apiConfig: VKApiConfig? = null
        private
        var disableApi: Boolean = false
        private
        var errorReporter: ThrowingConsumer<Throwable>? = null
        private
        var authViewProvider: ProfileInfoStorage? = null
        private
        var authFlowHandler: AuthSessionHandler? = null
        private
        var libverifyProvider: AuthServiceFactory? = null
        private
        var clientId: String? = null
        private
        var serviceName: String? = null
        private
        var legalInfo: VkClientLegalInfo? = null
        private
        var silentAuthInfoProvider: ConfigurableSilentAuthInfoProvider? = null
        private
        var dataScreens: List<SignUpRouter.DataScreen>? = null
        private
        /**
         * Unless replaced, the OAuthRouter built in build() gets a one-element list holding
         * FAKE_VK.
         */
        var oauthServices: Collection<VkOAuthService> = listOf(VkOAuthService.FAKE_VK)
        private
        /**
         * With NONE, build() creates the package-manager component provider without an
         * ExternalAuthComparator.
         */
        var externalAuthMethod: VkExternalServiceAuthMethod = VkExternalServiceAuthMethod.NONE
        private
        var silentAuthEnabled: Boolean = false
        private
        var silentAuthSupported: Boolean = false
        private
        var silentTokenExchanger: VkSilentTokenExchanger? = null
        private
        var routerProvider: Sentinel? = null
        private
        var featureEnabled: Boolean = true
        private
        var tokenExchangeEnabled: Boolean = false
        private
        var libverifyEnabled: Boolean = true
        private
        var featureFlags: Realm = Realm.getDefault()
        private
        var avatarUploadConfig: XOwnerConfig = XOwnerConfig.getDefault()
        private
        var authExtras: PusherConfig = PusherConfig.getDefault()
        private
        var oneTapEnabled: Boolean = false
        private
        var retryEnabled: Boolean = true
        private
        var webExchangeEnabled: Boolean = false
        private
        var esiaTestEnabled: Boolean = false
        private
        /**
         * Its defaultExecutor() is what build() hands to OkHttpClientProvider.
         */
        var executorProvider: SuperappConfig.ExecutorFactories = VkBaseExecutorProvider()

        fun build(): VkClientAuthLibConfig {
            // init has to run before getDeviceId so the id is read through
            // PreferenceDeviceIdProvider; each build() call registers a new provider.
            DeviceIdProvider.init(PreferenceDeviceIdProvider(appContext))
            val deviceId = DeviceIdProvider.getDeviceId(appContext)

            val f = apiConfig
            // If no API config was set, f is null, so both apiAppKey and apiAppSecret become null
            // here.
            val apiAppKey = f?.o()?.value
            val apiAppSecret = f?.q()?.value
            // appInfo is lateinit, so build() throws UninitializedPropertyAccessException unless
            // setAppInfo was called first.
            // The host hands its version name ("26.1"); the API config takes its leading number.
            val apiVersion = appInfo.version.substringBefore('.').toInt()
            // The value read through q() is used only when the value read through o() equals the
            // device id. For example, with apiAppKey "k1" and deviceId "d9", userAgent is "k1".
            // With no config, apiAppKey is null and differs from a non-null deviceId, so userAgent
            // is null.
            val userAgent = if (apiAppKey == deviceId) apiAppSecret else apiAppKey
            // A model held by the builder wins; otherwise one is built from authModelData, and
            // with neither present build() stops here.
            val authModel = authModel ?: run {
                authModelData?.let {
                    VkClientAuthModel(appContext, it)
                } ?: throw IllegalStateException("AuthModel wasn't set. Call setAuthModel or setAuthModelData")
            }
            // The short chain on f, which receives only apiVersion, runs only when disableApi is
            // set and a config was given. If disableApi is set without a config, the full chain
            // below runs. That chain starts from f, or from VkClientAuthLib.createApiConfig with
            // serviceName or VKApiConfig.E.a(). It also receives the client key, deviceId, an
            // OkHttpClientProvider, userAgent and apiVersion.
            val apiConfig = if (disableApi && f != null) {
                f.a()
                    .c(apiVersion)
                    .a()
            } else {
                (f?.a()
                    ?: VkClientAuthLib
                        .createApiConfig(appContext)
                        .a()
                        .b { serviceName ?: VKApiConfig.E.a() })
                    .d(authModel.clientKey)
                    .e(deviceId)
                    .g(
                        OkHttpClientProvider(
                            appContext,
                            libverifyEnabled, avatarUploadConfig,
                            { SakFeatures.Type.FEATURE_CHOOSE_HOST.hasFeatureEnabled() },
                            f?.E(),
                            executorProvider.defaultExecutor()
                        )
                    )
                    .f(userAgent)
                    .c(apiVersion)
                    .a()
            }
            // Required; setAuthUiManagerData is the setter that fills it.
            val authUiConfig = authUiManager ?: throw IllegalStateException("AuthUiManager wasn't set. Call setAuthUiManager or setAuthUiManagerData")
            // Without a storage from the caller, profile data goes to SharedPrefsProfileStorage.
            val profileInfoStorage = authViewProvider ?: SharedPrefsProfileStorage(appContext)
            // runCatching turns a failure to construct LibverifyControllerProviderImpl into a null
            // factory instead of failing build().
            val authServiceFactory = libverifyProvider
                ?: runCatching { LibverifyControllerProviderImpl() }
                    .getOrNull()
            // Required: build() throws until setLegalInfoLinks has been called.
            val clientLegalInfo = legalInfo ?: throw IllegalStateException("Legal info links wasn't set. Call setLegalInfoLinks()")
            // When token exchange is on, the three links are copied into a VkMailLegalInfo and its
            // legalVersionsProvider is carried over.
            val legalInfoResolved = if (tokenExchangeEnabled) {
                VkMailLegalInfo(clientLegalInfo.clientUserAgreementLink, clientLegalInfo.clientPrivacyPolicyLink, clientLegalInfo.clientSupportServiceLink).apply {
                    legalVersionsProvider = clientLegalInfo.legalVersionsProvider
                }
            } else {
                clientLegalInfo
            }
            // Without a provider from the caller, a new SilentAuthClient on appContext is used.
            val silentAuthInfoProvider = silentAuthInfoProvider ?: SilentAuthClient(appContext)
            // An ExternalAuthComparator is attached only for an external auth method other than
            // NONE.
            val componentProvider = if (externalAuthMethod == VkExternalServiceAuthMethod.NONE) {
                ComponentProvider.PackageManagerProvider(appContext)
            } else {
                ComponentProvider.PackageManagerProvider(appContext, comparator = ExternalAuthComparator(appContext))
            }
            // This runs after apiConfig is built, because the app id comes from the finished
            // config.
            silentAuthInfoProvider.setAppId(apiConfig.i())
            silentAuthInfoProvider.providers = componentProvider
            // Without screens from the caller, the default list from SliderFieldComponent is used.
            val dataScreens = dataScreens ?: SliderFieldComponent.getDefaultDataScreens()
            // Routes OAuth through VkClientAuthActivity.OauthActivity for the services in
            // oauthServices.
            val oauthConfig = OAuthRouter(VkClientAuthActivity.OauthActivity::class.java, oauthServices)
            // WebSilentTokenExchanger is chosen only when web exchange is on and the method is
            // WEB. In every other case an exchanger set through setSilentTokenExchanger is
            // required.
            val silentTokenExchanger = if (webExchangeEnabled && externalAuthMethod == VkExternalServiceAuthMethod.WEB) {
                WebSilentTokenExchanger()
            } else {
                silentTokenExchanger ?: throw IllegalStateException("VkSilentTokenExchanger wasn't set. Call setSilentTokenExchanger")
            }

            // The arguments are positional and must follow the constructor's parameter order; the
            // silent auth provider is passed wrapped in VkOneTimeCacheSilentAuthInfoProvider.
            return VkClientAuthLibConfig(
                appContext,
                authModel,
                authUiConfig,
                apiConfig,
                errorReporter,
                profileInfoStorage,
                authFlowHandler,
                authServiceFactory,
                clientId,
                legalInfoResolved,
                VkOneTimeCacheSilentAuthInfoProvider(silentAuthInfoProvider),
                dataScreens,
                oauthConfig,
                silentAuthEnabled,
                externalAuthMethod,
                silentAuthSupported,
                null,
                silentTokenExchanger,
                routerProvider,
                featureEnabled,
                tokenExchangeEnabled,
                libverifyEnabled,
                featureFlags,
                oneTapEnabled,
                authExtras,
                retryEnabled,
                esiaTestEnabled,
                apiVersion
            )
        }

        /**
         * Must be called before build(): build() reads appInfo.version for the API version.
         */
        fun setAppInfo(version: SuperappConfig.AppInfo) = apply {
            this.appInfo = version
        }

        /**
         * Used only when the builder holds no ready VkClientAuthModel.
         */
        fun setAuthModelData(authModelData: AuthModelData) = apply {
            this.authModelData = authModelData
        }

        /**
         * The AuthUiConfig is created at once, so a later call replaces the earlier one.
         */
        fun setAuthUiManagerData(
            clientUiInfo: VkClientUiInfo,
            enablePhoneSelector: Boolean
        ) = apply {
            this.authUiManager = AuthUiConfig(clientUiInfo, enablePhoneSelector)
        }

        fun setExecutorProvider(executorProvider: SuperappConfig.ExecutorFactories) = apply {
            this.executorProvider = executorProvider
        }

        fun setExternalAuthMethod(method: VkExternalServiceAuthMethod) = apply {
            this.externalAuthMethod = method
        }

        /**
         * The support link may be null; the first two links are required strings.
         */
        fun setLegalInfoLinks(
            serviceUserAgreement: String,
            servicePrivacyPolicy: String,
            serviceSupport: String?
        ) = apply {
            this.legalInfo = VkClientLegalInfo(serviceUserAgreement, servicePrivacyPolicy, serviceSupport)
        }

        fun setApiConfig(apiConfig: VKApiConfig) = apply {
            this.apiConfig = apiConfig
        }

        /**
         * Has an effect only together with setApiConfig; without a config, build() takes the full
         * chain anyway.
         */
        fun setDisableApi(disable: Boolean) = apply {
            this.disableApi = disable
        }

        /**
         * Ignored when build() picks WebSilentTokenExchanger; otherwise this call is required.
         */
        fun setSilentTokenExchanger(silentTokenExchanger: VkSilentTokenExchanger) = apply {
            this.silentTokenExchanger = silentTokenExchanger
        }
    }
}
