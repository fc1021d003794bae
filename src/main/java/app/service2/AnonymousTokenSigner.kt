/*
 * Fetches a signed anonymous token from other installed apps that export a signing service for a
 * fixed intent action. getSignedToken finds those services and connects to each through the base
 * connection manager. It then asks every provider in parallel on a small thread pool, with one
 * shared 6 second budget measured from a single start time. onServiceConnected supplies the
 * provider objects that the workers wait for through awaitProvider. Both phases run under the base
 * class lock. The answer is the token of the first successful provider in discovery order, or an
 * empty string.
 */
package app.service2

import ServiceConnections.ConnectionInfo
import ServiceConnections.ConnectionManagerBase
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.IBinder
import com.vk.api.external.anonymous.AnonymousTokenSource
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.core.utils.WebLogger
import signtoken.AnonymousTokenResult
import signtoken.AnonymousTokenSigningProvider
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class AnonymousTokenSigner : ConnectionManagerBase<AnonymousTokenSigningProvider>(),
    AnonymousTokenSource {

    /**
     * There are two worker threads, so with more than two providers the extra requests queue and
     * use up part of the same time budget.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(2)

    companion object {

        private fun requestSignedToken(
            connectionManager: AnonymousTokenSigner,
            componentName: ComponentName,
            startTime: Long,
            timeout: Long
        ): AnonymousTokenResult {
            // Waits for this component's provider within the shared budget; when none is returned,
            // an empty unsuccessful result is used.
            val tokenProvider =
                connectionManager.awaitProvider(componentName, startTime, timeout)
                    ?: return AnonymousTokenResult()
            try {
                val signedToken: Bundle =
                    tokenProvider.signToken(SuperappApiCore.getAnonymousToken()?.accessToken)
                return AnonymousTokenResult.forBundle(signedToken)
            } catch (e: Exception) {
                // Any failure from the remote signing call or from reading its bundle is logged
                // and turned into an empty result, so one faulty provider does not fail the whole
                // request.
                WebLogger.d(
                    "Anonymous token signing: couldn't get get signed anonymous token from provider",
                    e
                )
                return AnonymousTokenResult()
            }
        }
    }

    override fun onServiceConnected(
        connectionInfo: ConnectionInfo<AnonymousTokenSigningProvider>?,
        service: IBinder?
    ) {
        // Wraps the raw binder in the AIDL client proxy and stores it on the connection record for
        // this service.
        connectionInfo?.setProvider(AnonymousTokenSigningProvider.Stub.asInterface(service))
    }

    override fun getSignedToken(context: Context): String {
        // One budget of 6000 ms covers binding and every signing call, counted from startGetTime.
        val timeout = TimeUnit.SECONDS.toMillis(6)
        initContext(context)
        val startGetTime = System.currentTimeMillis()
        // Discovery and connect calls run under the lock; an empty provider list means no tasks
        // are submitted below and the method returns an empty string.
        getLock().lock()
        val providers: ArrayList<ComponentName>
        try {
            providers = findTokenServices()
            for (provider in providers) {
                connect(provider)
            }
        } finally {
            getLock().unlock()
        }

        getLock().lock()
        try {
            val futures = ArrayList<Future<AnonymousTokenResult>>(providers.size)
            for (provider in providers) {
                futures.add(
                    executor.submit<AnonymousTokenResult> {
                        requestSignedToken(
                            this,
                            provider,
                            startGetTime,
                            timeout
                        )
                    }
                )
            }

            val results = ArrayList<AnonymousTokenResult>(futures.size)
            for (future in futures) {
                // Each wait is bounded by what remainingTime reports for the common start time,
                // not by a fresh 6000 ms per provider.
                val timeRemain =
                    remainingTime(
                        startGetTime,
                        timeout
                    )
                try {
                    results.add(future.get(timeRemain, TimeUnit.MILLISECONDS))
                } catch (e: Exception) {
                    // A timeout, interruption or task failure becomes an empty result, so results
                    // stays aligned one to one with providers.
                    WebLogger.d("Anonymous token signing: time for getting signed token exceeded", e)
                    results.add(AnonymousTokenResult())
                }
            }

            // The first successful provider decides the result
            for (result in results) {
                // Order follows the providers list, not completion time: if A fails and B
                // succeeds, B's token is returned; a successful result with a null token gives an
                // empty string.
                if (result.isSuccessful) {
                    return result.token ?: ""
                }
            }
            // Reached when no provider succeeded or no services were found.
            return ""
        } finally {
            getLock().unlock()
        }
    }

    override fun getAction(): String = "com.vk.signtoken.action.SIGN_ANONYMOUS_TOKEN"

    private fun findTokenServices(): ArrayList<ComponentName> {
        val intent = Intent(getAction())
        // Flags of 0 add no extra resolve filters; entries without a serviceInfo are dropped in
        // the loop below.
        val resolveInfo = appContext.packageManager.queryIntentServices(intent, 0)
        val services = ArrayList<ServiceInfo>()
        for (resolveService in resolveInfo) {
            val service = resolveService.serviceInfo
            if (service != null) {
                services += service
            }
        }

        // Skip signing services exported by this app itself
        val filteredServices = ArrayList<ServiceInfo>()
        for (s in services) {
            if (s.packageName != appContext.packageName) {
                filteredServices += s
            }
        }

        val componentNames = ArrayList<ComponentName>(filteredServices.size)
        for (filteredService in filteredServices) {
            // Package plus class name identifies the exact service component to bind.
            componentNames += ComponentName(filteredService.packageName, filteredService.name)
        }
        return componentNames
    }
}
