/*
 * Lists what an analytics component needs from the host: an error callback, three sets of params
 * enrichers, an HTTP builder hook, a tracker configuration, a device info provider, a Context and
 * A/B test settings.
 */
package app.analytics8

import android.content.Context
import app.analytics.params2.AnalyticsParamsEnricher
import device.info.DeviceInfoProvider
import okhttp3.OkHttpClient
import ru.meltenex.sunlight.abtest.data.AbTestsProvider
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsConfiguration

interface AnalyticsDependencies {
    val errorHandler: (Throwable) -> Unit
    /**
     * interceptors, startupTasks and shutdownTasks share the type Set<AnalyticsParamsEnricher>, so
     * the compiler cannot tell them apart.
     */
    val interceptors: Set<AnalyticsParamsEnricher>
    val startupTasks: Set<AnalyticsParamsEnricher>
    val shutdownTasks: Set<AnalyticsParamsEnricher>
    /**
     * Returns Unit, so any change it makes is applied to the given builder in place.
     */
    val requestConfigurer: (OkHttpClient.Builder) -> Unit
    val analyticsTracker: SunlightAnalyticsConfiguration

    val logger: DeviceInfoProvider
    val context: Context
    val abTestSettings: AbTestsProvider
}
