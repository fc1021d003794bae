/*
 * Exposes a DateParamEnricher as the general AnalyticsParamsEnricher type through
 * MiddlewareModule's provideDateParamEnricher. get() obtains the DateParamEnricher from its
 * Provider each time and hands it to the static provideEventHandler, whose null check turns a null
 * module result into a NullPointerException. OtherEventHandlerFactory follows the same path for a
 * SessionParamsEnricher.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics.params2.AnalyticsParamsEnricher;
import app.analytics.params2.DateParamEnricher;

public final class EventHandlerFactory implements Factory<AnalyticsParamsEnricher> {
  private final MiddlewareModule module;

  /**
   * Despite the payload naming, this supplies the DateParamEnricher that the module receives on
   * each get().
   */
  private final Provider<DateParamEnricher> payloadProvider;

  public EventHandlerFactory(MiddlewareModule module,
      Provider<DateParamEnricher> payloadProvider) {
    this.module = module;
    this.payloadProvider = payloadProvider;
  }

  @Override
  public AnalyticsParamsEnricher get() {
    return provideEventHandler(module, payloadProvider.get());
  }

  public static EventHandlerFactory create(MiddlewareModule module,
      Provider<DateParamEnricher> payloadProvider) {
    return new EventHandlerFactory(module, payloadProvider);
  }

  public static AnalyticsParamsEnricher provideEventHandler(MiddlewareModule module,
      DateParamEnricher payloadProvider) {
    // The module's provideDateParamEnricher does the mapping to the general type, and the result
    // passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideDateParamEnricher(payloadProvider));
  }
}
