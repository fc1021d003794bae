// Stand-in for the VK API SDK's config (com.vk.api.sdk.VKApiConfig), which no registry serves: the
// values that the sign-in library sets (app id, device id, API and app versions, client key, user agent,
// hosts, OkHttp provider, key-value storage) held as given, under the shrunk member names its callers use.
package com.vk.api.sdk

import android.content.Context
import com.vk.api.sdk.utils.log.a_2
import java.util.Locale

class VKApiConfig(
    val context: Context,
    val appId: Int,
    val validationHandler: Any?,
    val deviceId: Lazy<String>,
    val version: String,
    val logger: a_2? = null,
    val userAgent: () -> String = { "" },
    val keyValueStorage: x_2? = null,
    val bridgeProvider: () -> Any? = { null },
    val anonymousTokenProvider: Lazy<Any?> = lazy { null },
    val apiHostProvider: () -> String = { E.a() },
    val appVersion: Int = 0,
    val clientKey: Lazy<String> = lazy { "" },
    val okHttpProvider: z_2 = z_2.b_2(),
    val screenHeaderProvider: (() -> String)? = null,
) {
    /** A builder holding this config's values. */
    fun a(): Builder = Builder(this)

    /** The app id. */
    fun i(): Int = appId

    /** The device id. */
    fun o(): Lazy<String> = deviceId

    /** The client key. */
    fun q(): Lazy<String> = clientKey

    /** The key-value storage. */
    fun r(): x_2? = keyValueStorage

    /** The API version. */
    fun D(): String = version

    /** The language of the answers. */
    fun s(): String = Locale.getDefault().language

    /** The OkHttp client provider. */
    fun y(): z_2 = okHttpProvider

    /** The API host. */
    fun k(): String = apiHostProvider()

    /** The provider of the screen header. */
    fun E(): (() -> String)? = screenHeaderProvider

    class Builder(private var config: VKApiConfig) {
        private fun set(change: VKApiConfig.() -> VKApiConfig) = apply { config = config.change() }

        /** The API host. */
        fun b(host: () -> String) = set { copy(apiHostProvider = host) }

        /** The app's version. */
        fun c(appVersion: Int) = set { copy(appVersion = appVersion) }

        /** The client key. */
        fun d(clientKey: String) = set { copy(clientKey = lazy { clientKey }) }

        /** The device id. */
        fun e(deviceId: String) = set { copy(deviceId = lazy { deviceId }) }

        /** The user agent; null keeps the given one. */
        fun f(userAgent: String?) = set { if (userAgent == null) this else copy(userAgent = { userAgent }) }

        /** The OkHttp client provider. */
        fun g(provider: z_2) = set { copy(okHttpProvider = provider) }

        fun a(): VKApiConfig = config
    }

    private fun copy(
        deviceId: Lazy<String> = this.deviceId,
        userAgent: () -> String = this.userAgent,
        apiHostProvider: () -> String = this.apiHostProvider,
        appVersion: Int = this.appVersion,
        clientKey: Lazy<String> = this.clientKey,
        okHttpProvider: z_2 = this.okHttpProvider,
    ) = VKApiConfig(
        context, appId, validationHandler, deviceId, version, logger, userAgent, keyValueStorage,
        bridgeProvider, anonymousTokenProvider, apiHostProvider, appVersion, clientKey, okHttpProvider,
        screenHeaderProvider,
    )

    /** The default hosts. */
    object E {
        /** The API host. */
        fun a(): String = VKApiConfig.e()

        /** The OAuth host. */
        fun c(): String = "oauth.vk.com"

        /** The static host. */
        fun e(): String = "static.vk.com"
    }

    companion object {
        /** The default API domain. */
        fun e(): String = "api.vk.com"
    }
}
