/*
 * Adapts the injected analytics pieces to the AnalyticsDependencies interface; each getter returns
 * a constructor argument unchanged. The mapping follows the code, not the names: the three
 * enricher sets back interceptors, startupTasks and shutdownTasks, the configuration backs
 * analyticsTracker, and the device info provider backs logger.
 */
package app.analytics7

import android.content.Context
import app.analytics.params2.AnalyticsParamsEnricher
import app.analytics8.AnalyticsDependencies
import device.info.DeviceInfoProvider
import okhttp3.OkHttpClient
import ru.meltenex.sunlight.abtest.data.AbTestsProvider
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsConfiguration

internal class AnalyticsClientConfig(
    override val context: Context,
    private val commonMiddlewares: Set<AnalyticsParamsEnricher>,
    private val eventMiddlewares: Set<AnalyticsParamsEnricher>,
    private val actionMiddlewares: Set<AnalyticsParamsEnricher>,
    private val okHttpClientInitializer: (OkHttpClient.Builder.() -> Unit),
    private val configuration: SunlightAnalyticsConfiguration,
    private val exceptionLogger: (Throwable) -> Unit,
    private val abTestsProvider: AbTestsProvider,
    private val deviceInfoProvider: DeviceInfoProvider
) : AnalyticsDependencies {
    override val errorHandler: (Throwable) -> Unit get() = exceptionLogger
    override val interceptors get() = commonMiddlewares
    override val startupTasks get() = eventMiddlewares
    override val shutdownTasks get() = actionMiddlewares
    /**
     * The receiver lambda fits this plain function type because Kotlin treats Builder.() -> Unit
     * and (Builder) -> Unit as the same type.
     */
    override val requestConfigurer: (OkHttpClient.Builder) -> Unit get() = okHttpClientInitializer
    override val analyticsTracker get() = configuration
    override val logger get() = deviceInfoProvider
    override val abTestSettings get() = abTestsProvider
}
