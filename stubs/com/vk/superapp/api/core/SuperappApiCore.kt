// Stand-in for the VK mini-app SDK's API core (com.vk.superapp.api.core.SuperappApiCore), which no registry
// serves and the first commit lacks: it keeps the kit's settings from its start, hands out the app's
// context (shrunk call a.m()), the VK API manager, its threads, the credentials, the locale and device id
// that requests send, and holds the VK API host, telling the subscribers when it changes.
package com.vk.superapp.api.core

import android.content.Context
import app.accounts.AccountEntry
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.l_2
import java.util.concurrent.Executor
import com.vk.core.util.DeviceIdProvider
import java.util.Locale
import com.vk.superapp.core.SuperappConfig
import java.util.concurrent.CopyOnWriteArrayList

object SuperappApiCore {

    private lateinit var kitConfig: SuperappConfig
    private val hostListeners = CopyOnWriteArrayList<(String) -> Unit>()

    @Volatile
    private var host: String? = null

    @Volatile
    private var accessToken: String? = null

    /** The core itself, under the shrunk name that its Java-style callers use. */
    @JvmField
    val a = this

    fun initialize(config: SuperappConfig) {
        kitConfig = config
    }

    /** The kit's executors, once it has started. */
    val executorProvider: SuperappConfig.ExecutorFactories get() = kitConfig.executorProvider

    /** The VK API manager of the kit's API provider, made once. */
    val vkApi: VKApiManager by lazy {
        checkNotNull(kitConfig.apiProvider) { "the kit's config has no API provider" }.apiManager
    }

    /** The kit's threads: its background executor is the default one of its executors. */
    object threading {
        val backgroundExecutor: Executor get() = executorProvider.defaultExecutor()
    }

    /** The credentials that the kit's requests send: the provider of the stored account, and those set last. */
    object credentialsManager {
        @Volatile
        private var provider: Lazy<AccountEntry?>? = null

        @Volatile
        private var credentials: List<l_2>? = null

        fun setCredentialsProvider(provider: Lazy<AccountEntry?>) {
            this.provider = provider
        }

        fun setCredentials(credentials: List<l_2>) {
            this.credentials = credentials
        }
    }

    /** The signed-in user's token that the kit's requests send (set by the API bridge). */
    fun setAccessToken(accessToken: String?) {
        this.accessToken = accessToken
    }

    /** The token set last, under the shrunk name that the session statistics read. */
    fun t(): String? = accessToken

    /** Whether the kit runs in debug mode (its debug settings). */
    fun isDebug(): Boolean = kitConfig.debugSettings.isEnabled

    /** The application's context, once the kit has started. */
    fun m(): Context = kitConfig.application

    fun setVKHostInternal(host: String) {
        if (host == this.host) return
        this.host = host
        hostListeners.forEach { it(host) }
    }

    /** The language that requests name, as a language tag. */
    fun getLocale(): String = Locale.getDefault().toLanguageTag()

    /** This install's device id. */
    fun getDeviceId(): String = DeviceIdProvider.getDeviceId(m())

    /** The core as its credentials' holder, under the shrunk call k(). */
    fun k(): SuperappApiCore = this

    /** Sets the signed-in users' credentials (shrunk name of [credentialsManager]'s setCredentials). */
    fun u(credentials: List<l_2>) = credentialsManager.setCredentials(credentials)

    fun subscribeHost(listener: (String) -> Unit) {
        hostListeners.add(listener)
    }

    /** The VK API config of the kit's API manager: version, language, device id, the HTTP client. */
    val config: com.vk.api.sdk.VKApiConfig get() = vkApi.l()

    /** The ad place of the kit's banners: the config holds none here (0). */
    fun getPlaceId(): Int = 0
}
