package app.di8;

import javax.inject.Provider;
import app.analytics.params2.AnalyticsParamsEnricher;
import app.analytics8.AnalyticsDependencies;
import java.util.Set;
import ne.d_2;
import ne.f_2;

/**
 * Supplies an enricher set that the module builds from AnalyticsDependencies using the Copy
 * variant.
 */
public final class HandlerSetDeltaFactory implements d_2<Set<AnalyticsParamsEnricher>> {
  private final MiddlewareModule module;

  private final Provider<AnalyticsDependencies> dependenciesProvider;

  public HandlerSetDeltaFactory(MiddlewareModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Set<AnalyticsParamsEnricher> get() {
    // The dependencies object is read from its provider on each call.
    return provideEventHandlersDelta(module, dependenciesProvider.get());
  }

  public static Set<AnalyticsParamsEnricher> provideEventHandlersDelta(MiddlewareModule module,
      AnalyticsDependencies dependencies) {
    // The module method is provideMiddlewaresFromDependenciesCopy; the result passes through
    // f_2.e.
    return f_2.e(module.provideMiddlewaresFromDependenciesCopy(dependencies));
  }

  public static HandlerSetDeltaFactory create(MiddlewareModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    return new HandlerSetDeltaFactory(module, dependenciesProvider);
  }
}
