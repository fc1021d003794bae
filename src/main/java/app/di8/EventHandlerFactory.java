package app.di8;

import javax.inject.Provider;
import app.analytics.params2.AnalyticsParamsEnricher;
import app.analytics.params2.DateParamEnricher;
import ne.d_2;
import ne.f_2;

/**
 * Exposes the provided DateParamEnricher as a general AnalyticsParamsEnricher.
 */
public final class EventHandlerFactory implements d_2<AnalyticsParamsEnricher> {
  private final MiddlewareModule module;

  private final Provider<DateParamEnricher> payloadProvider;

  public EventHandlerFactory(MiddlewareModule module,
      Provider<DateParamEnricher> payloadProvider) {
    this.module = module;
    this.payloadProvider = payloadProvider;
  }

  @Override
  public AnalyticsParamsEnricher get() {
    // The date enricher is fetched from its provider on every call.
    return provideEventHandler(module, payloadProvider.get());
  }

  public static EventHandlerFactory create(MiddlewareModule module,
      Provider<DateParamEnricher> payloadProvider) {
    return new EventHandlerFactory(module, payloadProvider);
  }

  public static AnalyticsParamsEnricher provideEventHandler(MiddlewareModule module,
      DateParamEnricher payloadProvider) {
    // The module's provideDateParamEnricher does the mapping to the general type, and the result
    // passes through f_2.e.
    return f_2.e(module.provideDateParamEnricher(payloadProvider));
  }
}
