/*
 * Builds a Set of AnalyticsParamsEnricher from AnalyticsDependencies via MiddlewareModule's
 * provideMiddlewaresFromDependenciesCopy. HandlerSetFactory and HandlerSetGammaFactory take the
 * same input and differ only in the module method they call. get() fetches the dependencies from
 * its Provider on every call and calls the static provideEventHandlersDelta. A null set throws
 * NullPointerException, while an empty set is returned as it is.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics.params2.AnalyticsParamsEnricher;
import app.analytics8.AnalyticsDependencies;
import java.util.Set;

public final class HandlerSetDeltaFactory implements Factory<Set<AnalyticsParamsEnricher>> {
  private final MiddlewareModule module;

  private final Provider<AnalyticsDependencies> dependenciesProvider;

  public HandlerSetDeltaFactory(MiddlewareModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Set<AnalyticsParamsEnricher> get() {
    return provideEventHandlersDelta(module, dependenciesProvider.get());
  }

  public static Set<AnalyticsParamsEnricher> provideEventHandlersDelta(MiddlewareModule module,
      AnalyticsDependencies dependencies) {
    // The module method is provideMiddlewaresFromDependenciesCopy; the result passes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideMiddlewaresFromDependenciesCopy(dependencies));
  }

  public static HandlerSetDeltaFactory create(MiddlewareModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    return new HandlerSetDeltaFactory(module, dependenciesProvider);
  }
}
