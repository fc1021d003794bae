package app.di8;

import Ne.a_2;
import app.analytics.params2.AnalyticsParamsEnricher;
import java.util.Set;
import ne.d_2;
import ne.f_2;

/**
 * Supplies an enricher set that the module's provideMiddlewaresSetCopy produces from a provided
 * set.
 */
public final class HandlerSetBetaFactory implements d_2<Set<AnalyticsParamsEnricher>> {
  private final MiddlewareModule module;

  private final a_2<Set<AnalyticsParamsEnricher>> handlersProvider;

  public HandlerSetBetaFactory(MiddlewareModule module,
      a_2<Set<AnalyticsParamsEnricher>> handlersProvider) {
    this.module = module;
    this.handlersProvider = handlersProvider;
  }

  @Override
  public Set<AnalyticsParamsEnricher> get() {
    // The input set is taken from its provider on every call.
    return provideEventHandlersBeta(module, handlersProvider.get());
  }

  public static Set<AnalyticsParamsEnricher> provideEventHandlersBeta(MiddlewareModule module,
      Set<AnalyticsParamsEnricher> handlersProvider) {
    // The result of provideMiddlewaresSetCopy passes through f_2.e before it is returned.
    return f_2.e(module.provideMiddlewaresSetCopy(handlersProvider));
  }

  public static HandlerSetBetaFactory create(MiddlewareModule module,
      a_2<Set<AnalyticsParamsEnricher>> handlersProvider) {
    return new HandlerSetBetaFactory(module, handlersProvider);
  }
}
