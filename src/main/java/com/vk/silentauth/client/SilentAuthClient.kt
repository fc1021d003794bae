/*
 * Asks external services that answer the GET_INFO action for silent-auth entries, and asks them to
 * extend access tokens. getProviderNames resolves the components and connects each one under the
 * inherited lock. Each provider call then runs on a two-thread pool. Each future is awaited with
 * the time left from a start time shared by the whole call. Collected entries go through
 * InfoMerger. Bindings are released by closeConnectionsAsync on a single-thread scheduler, either
 * right away or after two minutes through scheduleCleanupDelayed. While appId is 0, no provider is
 * connected, and getSilentAuthInfo returns an empty list.
 */
package com.vk.silentauth.client

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.IBinder
import com.vk.silentauth.SilentAuthInfo
import com.vk.silentauth.SilentAuthInfoUtils
import com.vk.silentauth.SilentAuthRequest
import com.vk.silentauth.SilentAuthService
import com.vk.superapp.api.core.SuperappApiCore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.concurrent.withLock

/**
 * holdBindings decides whether extendAccessTokens unbinds right away or only schedules the delayed
 * cleanup. defaultTimeout is 30,000 ms.
 */
open class SilentAuthClient(
    context: Context,
    private val holdBindings: Boolean = false,
    override val defaultTimeout: Long = TimeUnit.SECONDS.toMillis(30)
) : ServiceConnections.ConnectionManagerBase<SilentAuthService>(), ConfigurableSilentAuthInfoProvider {

    /**
     * The value 0 means unset, and it disables every query.
     */
    private var appId = 0
    /**
     * With two threads, at most two provider calls run at once, and the rest wait in the queue.
     */
    private val executor = Executors.newFixedThreadPool(2)
    /**
     * One thread runs both the delayed and the immediate cleanup, so they never overlap.
     */
    private val scheduler = Executors.newScheduledThreadPool(1)
    /**
     * Holds the pending delayed cleanup. Both cleanup paths cancel it first, without interrupting
     * a run that has already started.
     */
    private var cleanupFuture: ScheduledFuture<*>? = null
    private val cleanupTask = Runnable {
        closeConnectionsAsync()
    }
    /**
     * Passed unchanged to each provider, and null until setApiVersion is called.
     */
    private var apiVersion: String? = null

    override var context: Context = context.applicationContext

    override var providers: ComponentProvider = ComponentProvider.PackageManagerProvider(context)

    override val infoAction: String
        get() = "com.vk.silentauth.action.GET_INFO"

    /**
     * Uses force=false, unlike the queries, which pass true.
     */
    override fun hasProviders(): Boolean = providers.getComponentNames(false).isNotEmpty()

    override fun onServiceConnected(connectionInfo: ServiceConnections.ConnectionInfo<SilentAuthService>?, service: IBinder?) {
        // A null connectionInfo is ignored.
        connectionInfo?.service = SilentAuthService.Factory.fromBinder(service)
    }

    /**
     * Service-call failures are returned inside the result instead of being thrown. A missing
     * service or signature becomes a NullPointerException result, and any exception from the call
     * is wrapped. Each call sends the signature's fingerprint and a fresh random UUID.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun queryProvider(
        componentName: ComponentName,
        startTime: Long,
        timeout: Long
    ): SilentAuthResult =
        getService(componentName, startTime, timeout)?.let { service ->
            getSignature()?.let { signature ->
                try {
                    val result = service.getSilentAuthInfos(
                        appId,
                        context.packageName,
                        SilentAuthInfoUtils.calculateFingerprint(signature),
                        UUID.randomUUID().toString(),
                        apiVersion,
                        SuperappApiCore.getLocale(),
                        SuperappApiCore.getDeviceId()
                    )
                    // fill own info
                    SilentAuthResult(
                        result.map {
                            // The package name is overwritten with that of the answering
                            // component, so InfoMerger groups entries by the provider that
                            // returned them.
                            it.copy(packageName = componentName.packageName)
                        }
                    )
                } catch (e: Exception) {
                    SilentAuthResult(e)
                }
            } ?: SilentAuthResult(NullPointerException("Signature is null"))
        } ?: SilentAuthResult(NullPointerException("Provider is null"))

    protected val isAppIdUnset: Boolean
        get() = appId == 0

    /**
     * Connects every resolved component while holding the lock. When appId is unset, it returns an
     * empty list without asking the providers.
     */
    protected fun getProviderNames(force: Boolean): List<ComponentName> =
        if (!isAppIdUnset) {
            lock.withLock {
                providers.getComponentNames(force).also {
                    it.forEach(::connect)
                }
            }
        } else {
            emptyList()
        }

    /**
     * Cancels the pending delayed cleanup, then on the scheduler thread counts down each
     * connection's latch, unbinds it and clears the map. It returns before any of this has run.
     */
    internal fun closeConnectionsAsync() {
        (cleanupFuture)?.cancel(false)
        scheduler.execute {
            lock.withLock {
                connectionsMap.entries.forEach { (_, info) ->
                    info.latch.countDown()
                    context.unbindService(info.connection)
                }
                connectionsMap.clear()
            }
        }
    }

    protected fun scheduleCleanupDelayed() {
        (cleanupFuture)?.cancel(false)
        // Each call restarts the two-minute countdown, so cleanup runs two minutes after the most
        // recent query.
        cleanupFuture = scheduler.schedule(cleanupTask, 2, TimeUnit.MINUTES)
    }

    override fun setApiVersion(apiVersion: String) {
        this.apiVersion = apiVersion
    }

    override fun setAppId(appId: Int) {
        this.appId = appId
    }

    override fun extendAccessTokens(extendAccessTokenDataItems: List<VkExtendAccessTokenData>) {
        // Only providers whose package matches at least one item get a task. An item with a null
        // packageName matches no provider.
        val providerNames = getProviderNames(true)
        val startTime = System.currentTimeMillis()
        try {
            lock.withLock {
                providerNames.mapNotNull { componentName ->
                    val data = extendAccessTokenDataItems.filter { it.packageName == componentName.packageName }

                    if (data.isEmpty()) {
                        return@mapNotNull null
                    }

                    // Items are sent one by one, and an exception stops the remaining items for
                    // that provider without being reported.
                    executor.submit {
                        getService(componentName, startTime, defaultTimeout)?.let { service ->
                            try {
                                for (item in data) {
                                    val request = SilentAuthRequest(
                                        userId = item.userId,
                                        uuid = item.uuid,
                                        hash = item.hash,
                                        locale = SuperappApiCore.getLocale(),
                                        deviceId = SuperappApiCore.getDeviceId()
                                    )
                                    service.extendAccessToken(request.serialize())
                                }
                            } catch (e: Exception) {
                                // ignore
                            }
                        }
                    }
                }.forEach { future ->
                    val timeLeft = getTimeLeft(startTime, timeout = defaultTimeout)
                    try {
                        // A timeout or failure is ignored, and the next future is awaited with its
                        // own time left.
                        future.get(timeLeft, TimeUnit.MILLISECONDS)
                    } catch (e: Exception) {
                        // ignore
                    }
                }
            }
        } finally {
            // Runs even if waiting failed. Without held bindings it unbinds now, otherwise it only
            // delays the cleanup.
            if (!holdBindings) {
                closeConnectionsAsync()
            } else {
                scheduleCleanupDelayed()
            }
        }
    }

    @Throws(JSONException::class)
    override fun getSilentAuthInfo(timeout: Long): List<SilentAuthInfo> {
        // Returns before any provider is connected or cleanup is scheduled.
        if (isAppIdUnset) {
            return emptyList()
        }

        val startTime = System.currentTimeMillis()
        val providerNames = getProviderNames(true)
        return try {
            lock.withLock {
                providerNames.map { componentName ->
                    executor.submit(
                        Callable { queryProvider(componentName, startTime, timeout) }
                    )
                }.map { future ->
                    val timeLeft = getTimeLeft(startTime, timeout)
                    try {
                        // A timeout or failure becomes a result with no entries, so one slow
                        // provider only removes its own entries.
                        future.get(timeLeft, TimeUnit.MILLISECONDS)
                    } catch (e: Exception) {
                        SilentAuthResult(e)
                    }
                }.also {
                    // Stats get every result, including failures, before the failed ones are
                    // flattened away.
                    VkSilentAuthDebugStats.addResults(it)
                }.flatMap {
                    it.infoItems
                }.let {
                    with(InfoMerger) { it.mergeByPackage() }
                }
            }
        } finally {
            // Runs whatever holdBindings is, so bindings from a query stay for up to two minutes.
            scheduleCleanupDelayed()
        }
    }

    /** The offers that the last finished requestSilentAuth found; null before one has finished. */
    @Volatile
    private var users: List<SilentAuthInfo>? = null

    /**
     * Returns null until the first requestSilentAuth finishes.
     */
    fun getUsers(): List<SilentAuthInfo>? = users

    /**
     * Reads the offers off the main thread and keeps them for getUsers; the callback, on the main
     * thread, learns whether any came. A failed read keeps no offers.
     */
    fun requestSilentAuth(callback: (Boolean) -> Unit): Disposable =
        Single.fromCallable { getSilentAuthInfo(defaultTimeout) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { found -> users = found; callback(found.isNotEmpty()) },
                { users = emptyList(); callback(false) }
            )

    /**
     * With held bindings, this does nothing and leaves cleanup to the scheduled task.
     */
    override fun closeIfNotHeld() {
        if (!holdBindings) {
            closeConnectionsAsync()
        }
    }

    /**
     * Carries either entries or an exception. The exception form has an empty list, so flatMap
     * adds nothing for it.
     */
    data class SilentAuthResult(
        internal val infoItems: List<SilentAuthInfo>,
        internal val exception: Exception?
    ) {
        internal constructor(infoItems: List<SilentAuthInfo>) : this(infoItems, null)

        internal constructor(exception: Exception) : this(emptyList(), exception)
    }
}
