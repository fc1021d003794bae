/*
 * Holds the SuperappConfig for the whole process and exposes its parts as properties. initialize
 * stores the config, sets up plain and encrypted preferences on the configured executor, turns
 * logging on or off and registers the lifecycle dispatcher. Most accessors read the lateinit
 * settings and throw if used before initialize; isGmsAvailable instead returns false, and because
 * it is lazy that false is then kept for the life of the process.
 */
package com.vk.superapp

import android.app.Application
import android.content.Context
import appscache.AppsCacheManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.vk.core.preference.Preference
import com.vk.core.preference.crypto.EncryptedPreference
import com.vk.core.preference.crypto.EncryptedPreferencesHelper
import com.vk.core.util.PreferencesProvider
import com.vk.lifecycle.AppLifecycleDispatcher
import com.vk.superapp.browser.internal.cache.AppsCacheInMemoryManager
import com.vk.superapp.browser.internal.utils.AppLogger
import com.vk.superapp.core.SuperappConfig
import com.vk.superapp.core.utils.WebLogger
import io.reactivex.rxjava3.core.Scheduler
import java.io.File
import java.util.concurrent.ExecutorService
import rx.schedulers.AppSchedulers

internal object SuperappBrowserCore {

    private lateinit var settings: SuperappConfig

    val appsCacheManager: AppsCacheManager by lazy { AppsCacheInMemoryManager() }
    val appConfig: SuperappConfig.AppConfig get() = settings.appConfig
    internal val application: Application get() = settings.application
    internal val storageConfig: SuperappConfig.StorageConfig get() = settings.storageConfig
    /**
     * Resolved once on first access, which initialize itself triggers, so a later initialize call
     * with a different config keeps the first executor.
     */
    internal val executorService: ExecutorService by lazy {
        settings.executorConfig.executorService
    }
    /**
     * Runs Rx computation work on the same executor as the preference setup instead of a separate
     * pool.
     */
    internal val computationScheduler: Scheduler by lazy {
        AppSchedulers.fromExecutor(executorService, true)
    }
    internal val debugConfig: SuperappConfig.DebugConfig get() = settings.debugConfig
    internal val cacheDir: File get() = settings.cacheDir
    /**
     * Meaningful only after initialize has registered the application with AppLifecycleDispatcher.
     */
    internal val isInForeground: Boolean get() = !AppLifecycleDispatcher.isBackground

    internal val isGmsAvailable: Boolean by lazy {
        if (::settings.isInitialized) GoogleApiAvailability
            .getInstance()
            .isGooglePlayServicesAvailable(settings.application) == ConnectionResult.SUCCESS else false
    }

    @JvmStatic
    fun initialize(context: Context, settings: SuperappConfig) {
        // Must be assigned first, because executorService, read a few lines below, is derived from
        // these settings.
        this.settings = settings

        Preference.init(settings.application)
        Preference.setDefaultPreferences(
            PreferencesProvider.getDefaultPreferences(settings.application)
        )
        EncryptedPreferencesHelper.setConfig(settings.debugConfig.encryptedPreferencesConfig)
        EncryptedPreferencesHelper.init(context, executorService)
        EncryptedPreference.init(context, executorService, false)

        val debugConfig = settings.debugConfig
        AppLogger.setEnabled(debugConfig.isLoggingEnabled)
        debugConfig.logger
            ?.also(WebLogger::setLogger)

        // The cast throws ClassCastException if the application context is not an Application.
        AppLifecycleDispatcher.register(context.applicationContext as Application)
    }

    /**
     * Reads settings directly, so calling this before initialize throws.
     */
    internal fun isDevMode(): Boolean = settings.isDevMode

    /**
     * Проверка на то, работает ли это в контексте приложения ВК
     */
    fun isVkClientApp(): Boolean = appConfig.appName == "vkclient"
}
