/*
 * Exposes a SessionParamsEnricher as an AnalyticsParamsEnricher via MiddlewareModule's
 * provideSessionParamsEnricher, mirroring how EventHandlerFactory handles a DateParamEnricher.
 * Each get() fetches the SessionParamsEnricher from its Provider and calls the static
 * provideOtherEventHandler, which throws NullPointerException if the module returns null.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics.params2.AnalyticsParamsEnricher;
import app.analytics.params2.SessionParamsEnricher;

public final class OtherEventHandlerFactory implements Factory<AnalyticsParamsEnricher> {
  private final MiddlewareModule module;

  /**
   * Despite the payload naming, it supplies the SessionParamsEnricher that is passed to the module
   * on each get().
   */
  private final Provider<SessionParamsEnricher> payloadProvider;

  public OtherEventHandlerFactory(MiddlewareModule module,
      Provider<SessionParamsEnricher> payloadProvider) {
    this.module = module;
    this.payloadProvider = payloadProvider;
  }

  @Override
  public AnalyticsParamsEnricher get() {
    return provideOtherEventHandler(module, payloadProvider.get());
  }

  public static OtherEventHandlerFactory create(MiddlewareModule module,
      Provider<SessionParamsEnricher> payloadProvider) {
    return new OtherEventHandlerFactory(module, payloadProvider);
  }

  public static AnalyticsParamsEnricher provideOtherEventHandler(MiddlewareModule module,
      SessionParamsEnricher payloadProvider) {
    // The module's provideSessionParamsEnricher does the mapping to the general type, and the result
    // passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideSessionParamsEnricher(payloadProvider));
  }
}
