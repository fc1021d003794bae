/*
 * Sets up the application process. f() stores the instance, initializes Firebase, builds the app
 * component and injects the fields below, then starts remote config, analytics,
 * SuperappInitializer, push-token scheduling and deep links, and finally registers the service
 * registry and three process-lifecycle observers. The companion exposes the instance and component
 * set there, so both can be used only after f() has run. onTerminate undoes the registrations made
 * in f(). perform() relaunches the launcher activity in a fresh task and ends the process.
 */
package ru.galrenix.appdating.app

import app.analytics.CustomerInfo
import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import app.onboarding.callback.ActionCallback
import appevents.AppEventListener
import appevents.ServiceRegistry
import appinfo.Settings2
import app.di2.VideoChatStopObserver
import com.dpforge.primaree.PrimareeApplication
import com.google.firebase.FirebaseApp
import com.pushwoosh.notification.PushwooshNotificationSettings
import app.navigation4.NavigationController
import app.di3.AppComponent2
import di.AppComponentParams
import app.feature.manager.FeatureContainerImpl
import app.di6.DefaultFeatureInitializer
import app.features.FeatureModuleProvider
import app.di.registry.FeatureRegistry
import app.lifecycle.AppForegroundLifecycleObserver
import javax.inject.Inject
import firebase.remoteconfig.FirebaseRemoteConfigInitializer
import ru.galrenix.appdating.config.utils.ConfigProvider2
import ru.galrenix.appdating.config.utils.DatingConfigLifecycleObserver
import ru.meltenex.analytic.AnalyticConfig
import ru.meltenex.sunlight.notifications.token.create.RegistrationPushTokenWorker
import ru.meltenex.sunlight.notifications.token.create.domain.PushTokenCreateInteractor
import vkauth.SuperappInitializer

open class DatingApp : PrimareeApplication(),
    ActionCallback,
    AppEventListener,
    Configuration.Provider {

    // WorkManager's on-demand initialization, for a host that runs no startup provider; the app's default process is
    // its package's, as on a phone (a host may leave the application's process name unset, and WorkManager then
    // schedules nothing).
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().setDefaultProcessName(packageName).build()

    /**
     * These fields are filled by getAppComponent().inject(this) in initAppComponent; reading any
     * of them before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var workManager: WorkManager
    @Inject
    lateinit var datingAppLifecycleObserver: VideoChatStopObserver
    @Inject
    lateinit var datingConfigLifecycleObserver: DatingConfigLifecycleObserver
    @Inject
    lateinit var appForegroundLifecycleObserver: AppForegroundLifecycleObserver
    @Inject
    lateinit var analyticConfig: AnalyticConfig
    @Inject
    lateinit var deeplinkFacade: NavigationController
    @Inject
    lateinit var firebaseRemoteConfigInitializer: FirebaseRemoteConfigInitializer
    @Inject
    lateinit var pushTokenCreateInteractor: PushTokenCreateInteractor
    @Inject
    lateinit var appInfoProvider: Settings2
    @Inject
    lateinit var datingConfigProvider: ConfigProvider2

    companion object {

        /**
         * Set as the first step of f(); calling getInstance() before then throws.
         */
        private lateinit var instance: DatingApp
        /**
         * Volatile, so a component assigned in initAppComponent is visible to other threads that
         * call getAppComponent().
         */
        @Volatile
        private lateinit var appComponent: AppComponent2

        fun getAppComponent(): AppComponent2 {
            return appComponent
        }

        fun getInstance(): DatingApp {
            return instance
        }
    }

    private fun initDeeplinks() {
        deeplinkFacade.init()
    }

    private fun initDependencyInjection() {
        try {
            // One FeatureContainerImpl, the apply receiver, is handed to both its initializer and
            // its module provider and then published in FeatureRegistry. Any Throwable raised
            // along the way becomes an IllegalStateException, so startup stops rather than running
            // with no container.
            FeatureRegistry.setFeatureContainer(
                FeatureContainerImpl().apply {
                    initialize(
                        DefaultFeatureInitializer(context = this@DatingApp, featureContainer = this),
                        FeatureModuleProvider(featureContainer = this),
                    )
                }
            )
        } catch (ex: Throwable) {
            throw IllegalStateException("Fail to init DI $ex")
        }
    }

    private fun initAppComponent() {
        // Assigned before inject() because getAppComponent() reads this field; inject must come
        // before initDependencyInjection and before every use of the injected fields in f().
        appComponent = createAppComponent()
        getAppComponent().inject(this)
        initDependencyInjection()
    }

    private fun initPushTokens() {
        PushwooshNotificationSettings.setMultiNotificationMode(true)
        RegistrationPushTokenWorker.schedule(workManager)
    }

    private fun initVkSdk() {
        // A config with no vkIdKey passes an empty string rather than null.
        SuperappInitializer.initialize(
            context = this,
            retrofit = getAppComponent().provideRetrofitDefault(),
            appInfoProvider.scheme,
            datingConfigProvider.getConfig()
                .config
                .base
                .vkIdKey ?: "",
            2131689473, // resource id
            true,
        )
    }

    private fun createAppComponent(): AppComponent2 {
        return AppComponentParams(this.applicationContext).create() as AppComponent2
    }

    /**
     * The ServiceRegistry is created on the first read of registry, from startupFeatures, f() or
     * onTerminate, and the same object is reused afterwards, so onTerminate unregisters exactly
     * what f() registered.
     */
    private val lazyRegistry = lazy {
        createRegistry()
    }

    private val registry by lazyRegistry

    private fun createRegistry() = ServiceRegistry()

    /**
     * Starts the launcher activity in a new task, then exits the process with status 0. If the
     * package has no launch intent or the intent has no component, nothing happens and the process
     * keeps running.
     */
    override fun perform() {
        applicationContext.packageManager
            .getLaunchIntentForPackage(applicationContext.packageName)
            ?.component
            ?.let { componentName ->
                applicationContext.startActivity(Intent.makeRestartActivityTask(componentName))
                Runtime.getRuntime().exit(0)
            }
    }

    override val startupFeatures: List<String>
        get() = registry.features()

    override fun f() {
        instance = this
        FirebaseApp.initializeApp(this)

        initAppComponent()

        firebaseRemoteConfigInitializer.initialize(this)
        analyticConfig.start()
        analyticConfig.updateCustomer(CustomerInfo())

        initVkSdk()

        initPushTokens()

        initDeeplinks()

        registerActivityLifecycleCallbacks(registry)

        with(ProcessLifecycleOwner.get().lifecycle) {
            addObserver(datingAppLifecycleObserver)
            addObserver(datingConfigLifecycleObserver)
            addObserver(appForegroundLifecycleObserver)
        }

        pushTokenCreateInteractor.sendTokenOnAppOpen()
    }

    override fun j(name: String) {
        // The name argument is ignored; this only initializes Firebase.
        FirebaseApp.initializeApp(this)
    }

    override fun onTerminate() {
        unregisterActivityLifecycleCallbacks(registry)
        with(ProcessLifecycleOwner.get().lifecycle) {
            removeObserver(datingAppLifecycleObserver)
            removeObserver(datingConfigLifecycleObserver)
            removeObserver(appForegroundLifecycleObserver)
        }
        super.onTerminate()
    }
}
