// Stand-in for the VK mini-app SDK's settings (com.vk.superapp.core.SuperappConfig), which no registry
// serves and the first commit lacks: the values that the kit's builder (SuperappKitConfig), its start
// (SuperappKit, SuperappInitializer) and the app's SuperappInitializer set and read, held as given.
package com.vk.superapp.core

import android.app.Application
import app.vendor.SuperappVendorConfig
import app.vkapi.VKApiManagerProvider
import com.vk.core.preference.crypto.EncryptedPreferencesHelper
import com.vk.superapp.core.utils.Logger
import com.vk.superapp.toggles.AnonymousFeatureSettings
import com.vk.superapp.toggles.AnonymousFeatureStore
import java.io.File
import java.util.concurrent.ExecutorService

class SuperappConfig private constructor(
    val application: Application,
    val appInfo: AppInfo,
    val executorFactories: ExecutorFactories,
    val vendorConfig: SuperappVendorConfig,
    val isPublicMode: Boolean,
    val debugSettings: DebugSettings,
    /** Where the kit's requests get the VK API manager. */
    val apiProvider: VKApiManagerProvider? = null,
) {
    val isHostManaged: Boolean = false
    val isCrashReportingDisabled: Boolean = false
    val logFile: File = File(application.cacheDir, "superapp.log")

    /** The anonymous feature toggles and where the kit's start stores them. */
    val anonymousFeatureSettings: AnonymousFeatureSettings = AnonymousFeatureSettings()
    val anonymousFeatureStore: AnonymousFeatureStore = AnonymousFeatureStore()

    /** The host app's name, as the browser core reads it. */
    val appConfig: AppConfig get() = AppConfig(appInfo.appName)

    /** Where the mini-apps keep their files. */
    val storageConfig: StorageConfig get() = StorageConfig(File(application.filesDir, "superapp"))

    /** The executor of the browser core's work. */
    val executorConfig: ExecutorConfig get() = ExecutorConfig(executorFactories.defaultExecutor())

    /** The debug settings as the browser core reads them. */
    val debugConfig: DebugConfig get() = DebugConfig(debugSettings.isLoggingEnabled)

    val cacheDir: File get() = application.cacheDir

    /** A debuggable build is in developer mode. */
    val isDevMode: Boolean get() = debugSettings.isEnabled

    /** The executors, under the name that the kit's start and the multi-account supplier read. */
    val executorProvider: ExecutorFactories get() = executorFactories

    /** The host app's name, id (its VK app id) and version. */
    class AppInfo(val appName: String, val appId: String, val version: String) {
        /** The VK app id, under the shrunk name that the session statistics read. */
        fun a(): String = appId
    }

    class DebugSettings(val isEnabled: Boolean, val isLoggingEnabled: Boolean)

    class AppConfig(val appName: String)

    class StorageConfig(val dir: File)

    class ExecutorConfig(val executorService: ExecutorService)

    class DebugConfig(
        val isLoggingEnabled: Boolean,
        val encryptedPreferencesConfig: EncryptedPreferencesHelper.Config = EncryptedPreferencesHelper.Config(),
        val logger: Logger? = null,
    )

    interface ExecutorFactories {
        fun defaultExecutor(): ExecutorService
        fun namedExecutor(threadName: String, priorityValue: Int, keepAliveTimeMs: Long): ExecutorService
        fun cachedExecutor(): ExecutorService

        /** A named single-thread executor with the given priority, as the kit's callers ask for it. */
        fun ExecutorProvider(threadName: String, priorityValue: Int = Thread.NORM_PRIORITY): ExecutorService =
            namedExecutor(threadName, priorityValue, 60_000L)
    }

    class Builder(private val application: Application) {
        private var appInfo: AppInfo? = null
        private var executorFactories: ExecutorFactories? = null
        private var vendorConfig = SuperappVendorConfig()
        private var isPublicMode = false
        private var apiProvider: VKApiManagerProvider? = null

        fun setAppInfo(appInfo: AppInfo) = apply { this.appInfo = appInfo }

        fun setExecutorProvider(executorFactories: ExecutorFactories) = apply {
            this.executorFactories = executorFactories
        }

        fun setPublicMode(isPublicMode: Boolean) = apply { this.isPublicMode = isPublicMode }

        fun setApiProvider(apiProvider: VKApiManagerProvider) = apply { this.apiProvider = apiProvider }

        fun setDependencies(vendorConfig: SuperappVendorConfig) = apply { this.vendorConfig = vendorConfig }

        fun build(): SuperappConfig {
            val debuggable = application.applicationInfo.flags and
                android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0
            return SuperappConfig(
                application,
                checkNotNull(appInfo) { "setAppInfo must be called before build" },
                checkNotNull(executorFactories) { "setExecutorProvider must be called before build" },
                vendorConfig,
                isPublicMode,
                DebugSettings(isEnabled = debuggable, isLoggingEnabled = debuggable),
                apiProvider,
            )
        }
    }

    companion object {
        /** The app info from the host app's name, VK app id and version. */
        @JvmStatic
        fun b_2(appName: String, appId: String, appVersion: String): AppInfo = AppInfo(appName, appId, appVersion)
    }
}
