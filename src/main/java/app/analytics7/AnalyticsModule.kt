/*
 * Dagger module that wires the analytics client. Four providers expose concrete param sources
 * under the AnalyticsParamsEnricher type. Another builds the Sunlight configuration from the
 * current server URL, and a lambda sets cookies and a user agent on the OkHttp builder.
 * provideAnalyticsClientConfig wraps these bindings in AnalyticsClientConfig, with logError as the
 * error handler.
 */
package app.analytics7

import android.content.Context
import analytics.profile.ProfileUserIdTracker
import app.analytics.params.AppParamsProvider
import app.analytics.params.FullAppParamsProvider
import app.analytics.params2.AnalyticsParamsEnricher
import app.analytics8.AnalyticsDependencies
import app.url.AppUrlStore
import dagger.Module
import dagger.Provides
import device.info.DeviceInfoProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import ru.galrenix.appdating.analytic.middleware.dimensions.EventAnalyticsMiddleware
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.abtest.data.AbTestsProvider
import ru.meltenex.sunlight.network.cookie.CookieFacade
import ru.meltenex.sunlight.network.di.UserAgentInterceptor
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsConfiguration

@Module
class AnalyticsModule {
  /**
   * Each of these four providers returns its argument unchanged, only widening its type to
   * AnalyticsParamsEnricher.
   */
  @Provides
  fun provideEventsMiddleware(appsMiddleware: AppParamsProvider): AnalyticsParamsEnricher =
      appsMiddleware

  @Provides
  fun provideAppMiddleware(appsMiddleware: FullAppParamsProvider): AnalyticsParamsEnricher =
      appsMiddleware

  @Provides
  fun provideEventAnalyticsMiddleware(
      eventMiddleware: EventAnalyticsMiddleware
  ): AnalyticsParamsEnricher = eventMiddleware

  @Provides
  fun provideUserMiddleware(userMiddleware: ProfileUserIdTracker): AnalyticsParamsEnricher =
      userMiddleware

  // 3600000 ms = one hour
  @Provides
  fun provideAnalyticsConfiguration(apiServerProvider: AppUrlStore) =
      SunlightAnalyticsConfiguration(
              apiServerProvider.currentUrl,
              3600000
          )

  /**
   * Runs against whichever builder it is applied to: it sets the cookie facade as the cookie jar
   * and appends the user agent interceptor after any interceptors already on that builder.
   */
  @Provides
  fun provideClientInitializer(
      cookieFacade: CookieFacade,
      @UserAgentInterceptor
      userAgentInterceptor: Interceptor
  ): OkHttpClient.Builder.() -> Unit = {
    cookieJar(cookieFacade)
    addInterceptor(userAgentInterceptor)
  }

  @Provides
  fun provideAnalyticsClientConfig(
      context: Context,
      commonMiddlewares: Set<@JvmSuppressWildcards AnalyticsParamsEnricher>,
      eventMiddlewares: Set<@JvmSuppressWildcards AnalyticsParamsEnricher>,
      actionMiddlewares: Set<@JvmSuppressWildcards AnalyticsParamsEnricher>,
      okHttpClientInitializer: OkHttpClient.Builder.() -> Unit,
      configuration: SunlightAnalyticsConfiguration,
      abTestsProvider: AbTestsProvider,
      deviceInfoProvider: DeviceInfoProvider,
  ): AnalyticsDependencies = AnalyticsClientConfig(
      context = context,
      commonMiddlewares = commonMiddlewares,
      eventMiddlewares = eventMiddlewares,
      actionMiddlewares = actionMiddlewares,
      okHttpClientInitializer = okHttpClientInitializer,
      configuration = configuration,
      exceptionLogger = ::logError,
      abTestsProvider = abTestsProvider,
      deviceInfoProvider = deviceInfoProvider
  )

  companion object {
    // Matches (Throwable) -> Unit, so ::logError can serve as the error handler; it logs every
    // exception under the DatingSunlightAnalytics tag.
    private fun logError(throwable: Throwable) {
      Logger2.logException("DatingSunlightAnalytics", throwable)
    }
  }
}
