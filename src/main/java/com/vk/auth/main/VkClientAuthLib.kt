/*
 * Keeps one process-wide auth configuration, set by initialize, and exposes its parts through
 * getters that read that configuration on every access. initialize wires the configuration into
 * AuthLibBridge, the VK SDK, RxJava error handling, statistics, device id, logging, networking and
 * the silent auth client, then hands account sync, token refresh and the profile check to a
 * background executor. Logout and token updates push new credentials to SuperappApiCore and the
 * SDK first, then persist or clear the account through the auth model's account manager. Nearly
 * every member reads the lateinit config, so initialize must run first; createApiConfig does not
 * read it.
 */
package com.vk.auth.main

import app.accounts.AccountEntry
import app.accountmanager.AccountsConverter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vk.accountmanager.data.AccountManagerData as AccountData
import com.vk.api.sdk.VK
import com.vk.api.sdk.VKApiConfig
import com.vk.api.sdk.l_2
import com.vk.api.sdk.utils.log.a_2
import com.vk.api.sdk.x_2
import com.vk.auth.credentials.CredentialsManager
import com.vk.auth.credentials.VkGoogleCredentialsManager
import com.vk.auth.encryptedprefs.VkEncryptedKeyValueStorage
import com.vk.auth.exchangetoken.ExchangeHashCalculator
import com.vk.auth.exchangetoken.ExchangeTokenRepositoryImpl
import com.vk.auth.external.VkExternalServiceAuthMethod
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.internal.VkConnectCommonConfig
import com.vk.auth.oauth.OAuthRouter
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.utils.AuthUtils
import com.vk.auth.utils.VkMailUtils
import com.vk.auth.utils.buildApiUrl
import com.vk.auth.verification.libverify.DefaultLogReceiver
import com.vk.auth.vkui.VkAuthBrowserFragment
import com.vk.core.extensions.startActivitySafely
import com.vk.core.extensions.subscribeSafely
import com.vk.core.preference.Preference
import com.vk.core.util.DeviceIdProvider
import com.vk.core.util.PreferencesProvider
import com.vk.core.utils.newtork.NetworkManager
import com.vk.dto.common.id.UserId
import com.vk.dto.common.id.isEmpty
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.silentauth.SilentAuthInfo
import com.vk.silentauth.client.SilentAuthClient
import com.vk.stat.Stat
import com.vk.stat.sak.SakEventFilter
import com.vk.stat.sak.SakEventGenerator
import com.vk.stat.utils.CompositeFilter
import com.vk.stat.utils.CompositeGenerator
import com.vk.stat.utils.EventDataGenerator
import com.vk.stat.utils.StatEnvironment
import com.vk.stat.utils.VkEventGenerator
import com.vk.superapp.SuperappBrowserCore
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.bridges.LogoutReason
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.ui.VkBrowserActivity
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.core.utils.VKCLogger
import com.vk.superapp.sessionmanagment.impl.SessionManagementImpl
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import logging.AppLogger
import app.profile.ProfileShortInfo
import ru.mail.libverify.api.VerificationFactory
import validation.ValidationHandler

object VkClientAuthLib {

    val context: Context
        get() = config.appContext

    val connectConfig: ConnectConfig
        get() = config.connectConfig

    val legalInfo: VkClientLegalInfo
        get() = config.legalInfo

    val apiConfig: VKApiConfig
        get() = config.apiConfig

    /**
     * When the config gives no apiHost, the static VKApiConfig.e() supplies the domain; apiUrl is
     * built from whichever value wins.
     */
    val apiDomain: String
        get() = config.apiHost ?: VKApiConfig.e()

    val apiUrl: String
        get() = buildApiUrl(apiDomain)

    val authModel: VkClientAuthModel
        get() = config.authModel

    val isExtendedAuthEnabled: Boolean
        get() = config.isExtendedAuthEnabled

    fun getExtraProvider(): ExtraProvider? {
        config.extraProvider
        return null
    }

    @Volatile
    private lateinit var config: VkClientAuthLibConfig

    /**
     * Swallows every Throwable; it is only built when initialize finds no RxJava handler and the
     * config supplies none.
     */
    private val defaultErrorHandler: Lazy<Consumer<Throwable>> = lazy { Consumer<Throwable> { } }
    /**
     * Lazy and shared, so every read of currentAccount reuses one converter instead of creating a
     * new one.
     */
    private val accountsConverter: Lazy<AccountsConverter> = lazy { AccountsConverter() }

    val authRouter: AuthServiceFactory? get() = config.authRouter

    val oAuthConnector: OAuthRouter get() = config.oAuthRouter

    val accountInfo: ProfileShortInfo? get() = accountStorage.profileInfo

    val signUpScreens: List<SignUpRouter.DataScreen> get() = config.signUpScreens

    val isAutoLoginEnabled: Boolean get() = config.isAutoLoginEnabled

    val accountStorage: ProfileInfoStorage get() = config.profileInfoStorage

    /**
     * Rebuilt on every read, not cached: the stored entry is restored, and if nothing is stored an
     * empty list reaches the converter and firstOrNull yields null. Otherwise the single
     * AuthDataInternal carries the stored login, secret, ordinal, createdMs and userId, labelled
     * with the profile email or, when there is no profile or email, the user id as text (user 42
     * with no profile is labelled "42"). Callers that need one consistent account should read it
     * once, as logout does.
     */
    val currentAccount: AccountEntry?
        get() {
            val accountData = AccountEntry.restore(apiConfig.r())
            val converter = accountsConverter.value
            return converter.convertAccounts(
                accountData?.let {
                    listOf(
                        AccountsConverter.AuthDataInternal(
                            l_2(
                                accountData.login,
                                accountData.secret,
                                accountData.ordinal,
                                accountData.createdMs,
                                accountData.userId
                            ),
                            accountInfo?.getEmail() ?: accountData.userId.value.toString(),
                            AuthLibBridge.packageNameProvider?.get(),
                            0,
                        )
                    )
                }.orEmpty(),
                SuperappApiCore.threading.backgroundExecutor
            ).firstOrNull()
        }

    val externalServiceMethod: VkExternalServiceAuthMethod
        get() = config.externalServiceAuthMethod

    /** The VK host of the sign-in's web pages (support, restore): the current VK host. */
    val vkUiHost: String
        get() = com.vk.api.sdk.u.a()

    /**
     * False both when no account is stored and when the stored one is not valid.
     */
    val isAccountValid
        get() = currentAccount?.isValid == true

    val silentAuthClient: SilentAuthClient get() = config.silentAuthClient

    /** The host app's exchanger of a silent token for its own session. */
    val silentTokenExchanger: VkSilentTokenExchanger get() = config.silentTokenExchanger

    /** The fast login button starts reading the silent offers: the services that can offer are tracked. */
    fun onFastLoginStart() = trackAvailableServices()

    /** The API config's key-value storage, where the auth model keeps its choices. */
    val settings: Settings get() = Settings(checkNotNull(apiConfig.r()))

    class Settings(val keyValueStorage: x_2)

    /** Other accounts stay stored on this device. */
    val existingProfilesExist: Boolean
        get() = authModel.accountManager.getAccounts().isNotEmpty()

    /** The stored accounts were replaced by a new sign-in: the old tokens are gone. */
    fun onAccountsRemoved(context: Context) = clearAuthPreferences(context)

    /**
     * Runs on the browser executor so initialize never waits on the repository refresh.
     */
    private fun scheduleTokenRefresh() {
        SuperappBrowserCore.executorService.execute { refreshExchangeToken() }
    }

    /**
     * The config is assigned first because every getter used below reads it. Later steps depend on
     * earlier ones: statistics read apiConfig after the SDK gets it, and the silent auth client
     * reads apiConfig as well.
     */
    fun initialize(config: VkClientAuthLibConfig) {
        this.config = config

        // Lazy, so restoring the account is put off until the credentials manager first asks for
        // it instead of happening during initialize.
        val credentialsProvider = lazy { currentAccount }
        val session = SessionManagementImpl().createDefaultSessionManagement(config.appContext)

        // The logout handler and the credentials manager are passed as lambdas, so the bridge
        // calls checkRefreshToken and createCredentialsManager only when it needs them.
        AuthLibBridge.init(
            VkConnectCommonConfig.Builder(config.appContext)
                .setClientInfo(config.connectConfig.clientInfo)
                .setAuthModel(config.authModel)
                .setConnectConfig(config.connectConfig)
                .setUiSettings(config.uiSettings)
                .setExchangeTokenRepository(
                    ExchangeTokenRepositoryImpl(context, accountManager = lazy { authModel.accountManager })
                )
                .setAuthRouter(config.authRouter)
                .setAuthActivityClass(VkClientAuthActivity::class.java)
                .setSignInSettings(config.signInSettings)
                .setServiceSettings(config.serviceSettings)
                .setOAuthRouter(config.oAuthRouter)
                .setLogoutHandler { checkRefreshToken() }
                .setClientSettings(config.clientSettings)
                .setCredentialsManagerProvider { createCredentialsManager(config) }
                .setSessionStorage(session.writeOnlyRepository)
                .setSessionObserver(session.statInteractor)
                .setSessionProvider(session.readOnlyRepository)
                .setAnalyticsSettings(config.analyticsSettings)
                .build()
        )

        VK.x(apiConfig)
        SuperappApiCore.credentialsManager.setCredentialsProvider(credentialsProvider)

        // A handler is installed only if none is set, so one the host app registered earlier is
        // kept; the config's handler takes precedence over the silent default.
        if (RxJavaPlugins.getErrorHandler() == null) {
            val errorHandler = config.errorHandler ?: defaultErrorHandler.value
            try {
                RxJavaPlugins.setErrorHandler(errorHandler)
            } catch (e: Throwable) {
                // The handler can't be replaced once the plugins are locked down
            }
        }

        val registrationFunnelsTracker = RegistrationFunnelsTracker
        registrationFunnelsTracker.init(context, null)

        // Enable statistic after VkApiConfig initialization
        val statConfig = config.statConfig

        // Dev mode reports only to the SAK environment; otherwise events go to SAK and to the host
        // app's environment, in that order.
        val environments = if (SuperappBrowserCore.isDevMode()) {
            listOf(StatEnvironment("SAK"))
        } else {
            listOf(
                StatEnvironment("SAK"),
                StatEnvironment(statConfig.environmentName),
            )
        }

        // Lookups below use separately built StatEnvironment instances, and any miss falls back to
        // a SakEventGenerator.
        val defaultEventGenerators = mutableMapOf<StatEnvironment, EventDataGenerator>(
            StatEnvironment("SAK") to SakEventGenerator()
        )
        if (!SuperappBrowserCore.isDevMode()) {
            defaultEventGenerators[StatEnvironment(statConfig.environmentName)] =
                VkEventGenerator(statConfig.environmentName)
        }

        // One environment uses its generator directly; two are combined in list order, so the
        // non-dev case gives CompositeGenerator(SakEventGenerator, VkEventGenerator).
        val eventGenerator = if (environments.size == 1) {
            defaultEventGenerators[environments.first()] ?: SakEventGenerator()
        } else {
            environments
                .map { defaultEventGenerators[it] ?: SakEventGenerator() }
                .toTypedArray()
                .run { CompositeGenerator(*this) }
        }

        val eventSender = statConfig.eventSender

        Stat.init(
            context, Stat.Settings(
                eventGenerator = eventGenerator,
                environments = environments,
                defaultValuesProvider = { emptyMap() },
                eventSender = eventSender,
                warningLogger = { VKCLogger.log(it.toString()) },
            ).apply {
                // Stat logging follows the auto-login flag, not dev mode.
                if (isAutoLoginEnabled) {
                    enableLogging()
                }
            }, { apiConfig }
        )

        // Dev mode filters with the SAK filter alone; otherwise the host app's filter is combined
        // with it.
        val eventFilter = if (SuperappBrowserCore.isDevMode()) {
            SakEventFilter()
        } else {
            CompositeFilter(
                statConfig.eventFilter,
                SakEventFilter(),
            )
        }

        Stat.setEventFilter(eventFilter)

        val libverifyInfo = authModel.libverifyInfo
        // Libverify debug mode and its log receiver are switched on only when libverify is both
        // enabled and in debug.
        if (libverifyInfo.isEnabled && libverifyInfo.isDebug) {
            VerificationFactory.enableDebugMode()
            VerificationFactory.setLogReceiver(
                DefaultLogReceiver()
            )
        }

        // The deviceId lazy in createApiConfig calls DeviceIdProvider.getDeviceId, so the provider
        // has to be set before the SDK first asks for a device id.
        DeviceIdProvider.init(
            PreferenceDeviceIdProvider(config.appContext)
        )

        AppLogger.init(config.logger)

        NetworkManager.init(config.appContext)

        // The silent auth client takes its app id and API version from the same apiConfig that the
        // SDK received above.
        silentAuthClient.apply {
            setAppId(
                apiConfig.i()
            )
            setApiVersion(
                apiConfig.D()
            )
        }

        addAuthCallback(DefaultAuthCallbacks())

        // Runs off the calling thread; nothing happens if no account is stored.
        runWithAccessToken { subscribeToAccount(it) }

        if (config.isMailAuthEnabled) {
            VkMailUtils.initialize()
        }

        // Both tasks go to the same executor as the account sync, so none of them blocks
        // initialize.
        scheduleTokenRefresh()
        checkSessionAsync()
    }

    /**
     * Puts the storage preload and account restore on the browser executor, because both may read
     * storage.
     */
    private fun runWithAccessToken(
        accessTokenProcessor: (AccountEntry) -> Unit
    ) {
        SuperappBrowserCore.executorService.execute {
            processAccessToken(accessTokenProcessor)
        }
    }

    /**
     * Returns null when Google credentials are disabled, so the bridge then works without a
     * credentials manager.
     */
    internal fun createCredentialsManager(
        config: VkClientAuthLibConfig
    ): CredentialsManager? {
        return if (config.isGoogleCredentialsEnabled) {
            VkGoogleCredentialsManager(
                config.appContext
            )
        } else {
            null
        }
    }

    /**
     * Encrypted storage is preloaded before currentAccount restores from it; other storage types
     * skip the preload. If no account can be restored, the processor is never called.
     */
    private fun processAccessToken(
        accessTokenProcessor: (AccountEntry) -> Unit
    ) {
        val keyValueStorage = apiConfig.r()

        (keyValueStorage as? VkEncryptedKeyValueStorage)?.preload()

        val account = currentAccount ?: return

        accessTokenProcessor(account)
    }

    /**
     * Returns whatever the OAuth router reports for starting the silent-info flow.
     */
    fun handleSilentAuth(silentAuthInfo: SilentAuthInfo): Boolean {
        VKCLogger.log("handleSilentOAuthLogin")
        return oAuthConnector.startAuthBySilentInfo(context, silentAuthInfo)
    }

    /**
     * A failed start is reported to every registered callback as onOAuthServiceError; a successful
     * start sends no event from here.
     */
    fun loginWithOAuth(service: VkOAuthService, args: Bundle? = null) {
        val auth = oAuthConnector.startAuth(service, context, args)
        if (auth.not()) {
            addAuthAction { it.onOAuthServiceError(service) }
        }
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses the browser activity if it is already on top, and
     * startActivitySafely launches the intent.
     */
    fun openPassport(
        context: Context,
        accessToken: String?,
    ) {
        VKCLogger.log("open passport")
        val intent = VkBrowserActivity.create(
            context,
            VkAuthBrowserFragment::class.java,
            VkAuthBrowserFragment.createArgs(accessToken, null, false),
        ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        context.startActivitySafely(intent)
    }

    fun addAuthCallback(callback: AuthEventListener2): Boolean = AuthLib.addCallback(callback)

    fun removeAuthCallback(callback: AuthEventListener2): Boolean = AuthLib.removeCallback(callback)

    /**
     * Preference is initialized with this context and its default preferences before the flag is
     * written, so the call works even if nothing has set up Preference yet.
     */
    fun clearAuthPreferences(context: Context) {
        Preference.init(context)
        Preference.setDefaultPreferences(PreferencesProvider.getDefaultPreferences(context))

        Preference.putBoolean("__VK_SUPERAPP_KIT__", "badAccessTokenRemoved", true)
    }

    /**
     * Acts only when libverify is enabled and an auth router exists; the created service is not
     * kept. It runs both as the bridge's logout handler and at the end of finishLogout.
     */
    internal fun checkRefreshToken() {
        if (authModel.libverifyInfo.isEnabled) {
            val router = authRouter
            router?.createService(context, authModel.libverifyInfo.serviceName)
        }
    }

    /**
     * Does nothing unless both a stored account and profile info exist. The SDK and
     * SuperappApiCore get the new token at once, under the current account's user id, while saving
     * to the account manager runs later on the background executor. expiresInSec is passed into
     * storeAccountWithToken's ordinal parameter.
     */
    fun updateAccessToken(
        accessToken: String,
        secret: String?,
        expiresInSec: Int,
        createdMs: Long
    ) {
        val account = currentAccount
        val accountInfo = accountInfo

        if (account != null && accountInfo != null) {
            val vkSdk = VK
            val sdkAccountModel = SuperappApiCore.credentialsManager
            sdkAccountModel.setCredentials(
                listOf(
                    l_2(accessToken, secret, expiresInSec, createdMs, account.userId)
                )
            )
            vkSdk.v(account.userId, accessToken, secret, expiresInSec, createdMs)

            SuperappApiCore.threading.backgroundExecutor.execute {
                storeAccountWithToken(account, accountInfo, accessToken, secret, expiresInSec, createdMs)
            }
        }
    }

    /**
     * Returns false when logout finished synchronously and true when it waits on the auth state
     * stream. The wait is chosen only when the stored account has a non-blank login and the reason
     * is none of AT_EXPIRED, USER_DEACTIVATED and USER_BANNED: reason USER with login "abc"
     * returns true, while AT_EXPIRED always returns false. doOnTerminate runs finishLogout on
     * completion or error, but not on disposal. The account is captured first, so the same entry
     * is removed however long the stream takes.
     */
    @SuppressLint("CheckResult")
    fun logout(listener: LogoutListener? = null, reason: LogoutReason = LogoutReason.USER): Boolean {
        VKCLogger.log("logout with reason=$reason")
        listener?.onLogoutStarted()
        val account = currentAccount
        val canLogoutIocCaseAT = account?.login?.isNotBlank() ?: false

        val logoutOverAuthConnector = !canLogoutIocCaseAT
                || reason == LogoutReason.AT_EXPIRED
                || reason == LogoutReason.USER_DEACTIVATED
                || reason == LogoutReason.USER_BANNED
        return if (logoutOverAuthConnector) {
            finishLogout(listener, reason, account)
            false
        } else {
            authModel.observeAuthState()
                .doOnTerminate { finishLogout(listener, reason, account) }
                .subscribe({
                }, {
                    VKCLogger.log(it.toString())
                })
            true
        }
    }

    /**
     * Order matters: the account is removed by its id, or UserId.DEFAULT when there is none,
     * before credentials are reset to an empty token for the default user and the profile is
     * cleared. The listener is told it finished before auth callbacks get onLogout on the UI
     * thread; in the stream path, onLogoutFinished runs on whichever thread the stream ends on.
     */
    private fun finishLogout(
        listener: LogoutListener?,
        reason: LogoutReason,
        account: AccountEntry?
    ) {
        val accountId = account?.userId ?: UserId.DEFAULT
        VK.e(context)

        authModel.accountManager?.removeAccount(accountId)
        try {
            SuperappApiCore.credentialsManager.setCredentials(
                listOf(
                    l_2("", null, 0, 0L, UserId.DEFAULT)
                )
            )

            accountStorage.profileInfo = null
        } catch (e: Throwable) {
            // Cleanup failures don't stop the logout
        }

        AuthLibBridge.credentialsManager?.logoutHandler?.onLogout()
        checkRefreshToken()

        listener?.onLogoutFinished()

        ThreadUtils.runOnUiThread { addAuthAction { it.onLogout(reason) } }
    }

    private fun updateUserCredentials(
        userId: UserId
    ) {
        val nonNullAccount = currentAccount
        val accountInfo = accountInfo

        if (nonNullAccount != null && accountInfo != null) {
            VK.v(
                userId,
                nonNullAccount.login,
                nonNullAccount.secret,
                nonNullAccount.ordinal,
                nonNullAccount.createdMs
            )

            SuperappApiCore.threading.backgroundExecutor.execute {
                storeAccountForUser(accountInfo, nonNullAccount, userId)
            }
        }
    }

    /**
     * onLogoutStarted fires before any account is read; onLogoutFinished fires after all cleanup
     * but before auth callbacks hear of the logout.
     */
    interface LogoutListener {
        fun onLogoutStarted()
        fun onLogoutFinished()
    }

    /**
     * Accounts with an empty login or an empty user id are skipped. The sync result and its
     * disposable are dropped; errors are only logged.
     */
    private fun subscribeToAccount(account: AccountEntry) {
        if (account.login.isEmpty() || account.userId.isEmpty()) {
            return
        }

        SuperappBridgeHelper.superappApi.account.syncSettings(
            emptyList()
        ).observeOn(
            SuperappBrowserCore.computationScheduler
        ).subscribe(
            {},
            {
                VKCLogger.log(it.toString())
            }
        )
    }

    private fun checkSessionAsync() {
        SuperappBrowserCore.executorService.execute { checkSession() }
    }

    /**
     * Loads the profile only when none is stored yet and the current account is valid, and writes
     * the loaded profile into the account storage.
     */
    private fun checkSession() {
        val lib = this@VkClientAuthLib

        if (
            lib.accountInfo == null
            && lib.isAccountValid
        ) {
            lib.authModel.loadProfile().subscribeSafely { lib.accountStorage.profileInfo = it }
        }
    }

    /**
     * If the bridge has no exchange token repository, no refresh happens.
     */
    private fun refreshExchangeToken() {
        AuthLibBridge.exchangeTokenRepository?.let { tokenProvider ->
            tokenProvider.refresh()
        }
    }

    /**
     * Counts the component names the silent auth providers report and passes only that count to
     * the registration funnel tracker.
     */
    fun trackAvailableServices() {
        val detectAuthServicesResult = silentAuthClient.providers
        val availableServicesCount = detectAuthServicesResult.getComponentNames(false).size
        RegistrationFunnelsTracker.trackAvailableServices(availableServicesCount)
    }

    /**
     * The action runs once for each callback AuthLib currently holds, on the caller's thread.
     */
    fun addAuthAction(action: (AuthEventListener2) -> Unit) {
        AuthLib.forEachCallback { action(it) }
    }

    /**
     * The exchange hash is calculated for the account's user id at save time. A profile without
     * email is saved with an empty string, and nothing is saved when the auth model has no account
     * manager.
     */
    private fun storeAccountWithToken(
        account: AccountEntry,
        accountProfileInfo: ProfileShortInfo,
        token: String,
        secret: String?,
        ordinal: Int,
        createdMs: Long
    ) {
        val exchangeHashCalculator = ExchangeHashCalculator(
            authModel.accountManager,
            AuthLibBridge.exchangeTokenRepository,
        )
        val accountManager = authModel.accountManager
        accountManager?.saveAccount(
            AccountData(
                account.userId,
                accountProfileInfo.getEmail().orEmpty(),
                token,
                secret,
                ordinal,
                null,
                createdMs,
                0,
                exchangeHashCalculator.calculate(account.userId)
            )
        )
    }

    private fun storeAccountForUser(
        accountProfileInfo: ProfileShortInfo,
        account: AccountEntry,
        userId: UserId
    ) {
        val exchangeHashCalculator = ExchangeHashCalculator(
            authModel.accountManager,
            AuthLibBridge.exchangeTokenRepository,
        )
        val accountManager = authModel.accountManager
        accountManager?.saveAccount(
            AccountData(
                userId,
                accountProfileInfo.getEmail().orEmpty(),
                account.login,
                account.secret,
                account.ordinal,
                null,
                account.createdMs,
                0,
                exchangeHashCalculator.calculate(userId)
            )
        )
    }

    /**
     * Uses the application context so the config holds no activity. The user agent is read once
     * here and the same value is returned on every call, while the device id and the anonymous
     * token provider are lazy and only resolved on first use. The validation handler is wrapped
     * twice, with ValidationHandler innermost.
     */
    fun createApiConfig(context: Context): VKApiConfig {
        val appContext = context.applicationContext
        val userAgent = AuthUtils.getUserAgent()

        return VKApiConfig(
            appContext,
            VK.n(appContext),
            ValidationHandlerDecorator(VkAuthValidationHandlerDecorator(ValidationHandler(appContext))),
            deviceId = lazy { DeviceIdProvider.getDeviceId(appContext) },
            version = "5.222",
            logger = a_2(lazy { VKCLogger.logLevel }, "VKSdkApi"),
            userAgent = { userAgent },
            keyValueStorage = x_2.a(VkEncryptedKeyValueStorage(appContext)),
            bridgeProvider = { null },
            anonymousTokenProvider = lazy { AuthUtils.getAnonymousTokenProvider(appContext) },
        )
    }

}
