/*
 * Builds one OkHttpClient in the background and hands it out to callers, who can also queue later
 * changes to it. Property initializers run in order: the SSL trust manager provider is set up
 * first, then a task is submitted to the given executor that takes a base client and adds the
 * interceptor built from createUserAgent, a RateLimitInterceptor, a NetworkFallbackInterceptor
 * and, when their settings allow, the provider, owner and screen header interceptors, plus a
 * PrefsCookieJar. The first getClient call waits for that task and caches the result.
 * Configurators queued through b() are applied on the next a() call, each rebuilding the cached
 * client under one shared lock.
 */
package net.garrobex

import android.content.Context
import android.content.pm.PackageManager
import com.vk.api.sdk.okhttp.i_2
import com.vk.api.sdk.u
import com.vk.api.sdk.utils.DefaultUserAgent
import com.vk.api.sdk.z_2
import com.vk.core.util.Screen
import com.vk.sslpinning.api.DefaultSSLTrustManagerProvider
import com.vk.sslpinning.network.okhttp.security.SSLKeyStore
import com.vk.sslpinning.network.okhttp.security.a_2
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.WebLogger
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService
import okhttp3.OkHttpClient
import app.net.okhttp.addProviderInterceptor
import app.owner.XOwnerConfig
import app.owner.OwnerHeaderInterceptor
import app.network2.ScreenHeaderInterceptor
import app.network.cookies.PrefsCookieJar
import network.backoff.BackoffPolicy
import network.interceptor.NetworkFallbackInterceptor
import network.interceptor.RateLimitInterceptor

class OkHttpClientProvider(
    context: Context,
    sslPinningEnabled: Boolean,
    xOwnerConfig: XOwnerConfig,
    isNeedIgnoreHostFromDomain: () -> Boolean,
    xScreenHeaderProvider: (() -> String)?,
    executorService: ExecutorService,
) : z_2() {

    /**
     * Built on the constructing thread before clientFuture is submitted, so the build task can
     * read it. The key store gets an SslErrorLogger, whose b() writes errors to WebLogger.
     */
    private var sslTrustManagerProvider = DefaultSSLTrustManagerProvider().apply {
        val logger = SslErrorLogger()
        val sslKeyStore = SSLKeyStore(context, u.b()).apply {
            d(logger)
        }
        b(a_2(sslKeyStore, sslPinningEnabled), true)
    }

    /**
     * The build starts as soon as the object is constructed. Nothing waits for it until getClient
     * calls get(), which blocks and rethrows any failure of the task wrapped in an
     * ExecutionException.
     */
    private val clientFuture = executorService.submit(
        Callable {
            val vkAppsErrors = VkAppsErrors

            z_2.b_2()
                .a()
                .newBuilder()
                .apply {
                    // The provider interceptor is added only when sslPinningEnabled is true, but
                    // the trust manager provider above is configured in either case.
                    if (sslPinningEnabled) {
                        addProviderInterceptor(sslTrustManagerProvider.c())
                    }
                }
                .addInterceptor(i_2(createUserAgent(context)))
                .addInterceptor(
                    RateLimitInterceptor(
                        rateLimit = RateLimitInterceptor.RateLimit(4, 1000),
                        backoff = BackoffPolicy
                    )
                )
                .addInterceptor(NetworkFallbackInterceptor(isNeedIgnoreHostFromDomain))
                .apply {
                    if (xOwnerConfig.isEnabled) {
                        addInterceptor(OwnerHeaderInterceptor(xOwnerConfig.apiMethods))
                    }
                }
                .apply {
                    if (xScreenHeaderProvider != null) {
                        addInterceptor(ScreenHeaderInterceptor(xScreenHeaderProvider!!))
                    }
                }
                .cookieJar(PrefsCookieJar(context))
                .build()
        }
    )

    /**
     * Volatile so that a client written under the lock by one thread is seen by other threads on
     * the unlocked null check in getClient.
     */
    @Volatile
    private var client: OkHttpClient? = null

    private val lock = Any()
    /**
     * Filled by b() and drained by the next a(). The queue is thread-safe by itself; the lock
     * orders adding against draining.
     */
    private val pendingConfigs: ConcurrentLinkedQueue<z_2.a_2> = ConcurrentLinkedQueue<z_2.a_2>()

    override fun a(): OkHttpClient {
        // Unlocked check so that the usual call, with nothing queued, skips the lock.
        if (!pendingConfigs.isEmpty()) {
            synchronized(lock) {
                // Configurators run in queue order, each starting from the client the previous one
                // produced. With two queued, the client is rebuilt twice and the second builder
                // already carries the first change. getClient re-enters the same monitor, which
                // JVM locks allow.
                pendingConfigs.forEach { configurator ->
                    client = configurator.a(getClient().newBuilder()).build()
                }
                pendingConfigs.clear()
            }
        }
        return getClient()
    }

    /**
     * Only queues the configurator; the client changes on the next a() call, not here.
     */
    override fun b(configurator: z_2.a_2) {
        synchronized(lock) {
            pendingConfigs.add(configurator)
        }
    }

    /**
     * Double-checked locking: once the client is set, the volatile field is returned without
     * locking, and the future is read at most once.
     */
    private fun getClient(): OkHttpClient {
        if (client == null) {
            synchronized(lock) {
                if (client == null) {
                    client = clientFuture.get()
                }
            }
        }
        return client!!
    }

    companion object {
        private fun createUserAgent(context: Context): DefaultUserAgent {
            // Any failure reading package info is swallowed, leaving the version name and code as
            // empty strings.
            val version = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: Exception) {
                null
            }
            // This lookup is not guarded: a missing package throws here. Absent metadata or a
            // missing sak_version key yields the text "null" in the name.
            val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            val name = "SAK_${metaData?.get("sak_version")?.toString()?.trim()}(${context.packageName})"
            return DefaultUserAgent(
                name,
                version?.versionName ?: "",
                version?.versionCode?.toString() ?: "",
                Screen.i(context),
            )
        }
    }

    /**
     * Gets key store callbacks: a() is ignored, and b() logs the throwable; a null message is
     * logged as the text "null".
     */
    class SslErrorLogger internal constructor() : SSLKeyStore.c_2 {

        override fun a() {}

        override fun b(e: Throwable) {
            WebLogger.d(e.message.toString(), e)
        }
    }
}
