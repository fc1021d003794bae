/*
 * Unpacks the host-supplied AnalyticsDependencies into separate bindings for A/B tests, analytics
 * configuration, Android context, device info, error handling and OkHttp client setup. Other
 * modules can then inject just the piece they need instead of the whole bundle.
 */
package app.di8

import app.analytics8.AnalyticsDependencies
import android.content.Context
import dagger.Module
import dagger.Provides
import device.info.DeviceInfoProvider
import okhttp3.OkHttpClient
import ru.meltenex.sunlight.abtest.data.AbTestsProvider
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsConfiguration

/**
 * Внешние зависимости.
 */
@Module
class DependenciesModule {

    @Provides
    fun provideAbTestRepository(dependencies: AnalyticsDependencies): AbTestsProvider =
        dependencies.abTestSettings

    @Provides
    fun provideAnalyticsConfiguration(
        dependencies: AnalyticsDependencies
    ): SunlightAnalyticsConfiguration = dependencies.analyticsTracker

    @Provides
    fun provideContext(dependencies: AnalyticsDependencies): Context = dependencies.context

    @Provides
    fun provideDeviceInfoProvider(dependencies: AnalyticsDependencies): DeviceInfoProvider =
        dependencies.logger

    /**
     * The function type (Throwable) -> Unit is itself the binding key, so any other unqualified
     * provider of that type in the same component would clash with this one.
     */
    @Provides
    fun provideErrorHandler(dependencies: AnalyticsDependencies): (Throwable) -> Unit =
        dependencies.errorHandler

    /**
     * NetworkModule's provideOkHttpClient runs this on its builder after adding the App-ID
     * interceptor, so the host can add further client settings.
     */
    @Provides
    fun provideClientInitializer(dependencies: AnalyticsDependencies): (OkHttpClient.Builder) -> Unit =
        dependencies.requestConfigurer
}
