/*
 * Configures the AppsFlyer library in a background coroutine, taking the host, the uninstall token
 * and an optional link domain from the retryPolicy of Settings2. The stored job acts as a guard,
 * so only the first call to init launches any work.
 */
package ru.meltenex.sunlight.interactors

import android.content.Context
import appinfo.Settings2
import com.appsflyer.AppsFlyerLib
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.extensions.isTrue

class AppsflyerInitInteractorImpl(
    private val context: Context,
    private val appInfoProvider: Settings2,
    dispatchersProvider: DispatchersProvider,
) : AppsflyerInitInteractor {

    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()
    /**
     * SupervisorJob keeps the scope usable if the setup coroutine throws.
     */
    private val scope = CoroutineScope(dispatchersProvider.default + SupervisorJob())

    private var job: Job? = null

    override fun init() {
        // Initialization runs only once: skip while running or after it has finished
        if (job?.isActive.isTrue || job?.isCompleted.isTrue) return
        job = scope.launch {
            appsFlyerLib.setHost("", appInfoProvider.retryPolicy.title)
            appsFlyerLib.waitForCustomerUserId(true)
            appsFlyerLib.updateServerUninstallToken(
                context,
                appInfoProvider.retryPolicy.subtitle,
            )
            appsFlyerLib.setDebugLog(false)
            // The custom link domain is set only when hint is non-null.
            appInfoProvider.retryPolicy.hint?.let { domain ->
                appsFlyerLib.setOneLinkCustomDomain(domain)
            }
        }
    }
}
