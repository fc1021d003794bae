/*
 * Derives a Set of AnalyticsParamsEnricher from AnalyticsDependencies through MiddlewareModule's
 * provideMiddlewaresFromDependenciesAlt; HandlerSetFactory and HandlerSetDeltaFactory do the same
 * with their own module methods. A call to get() fetches the dependencies once and hands them,
 * with the held module, to the static provideEventHandlersGamma. It returns the module's set, or
 * throws NullPointerException from checkNotNullFromProvides if that set is null.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics.params2.AnalyticsParamsEnricher;
import app.analytics8.AnalyticsDependencies;
import java.util.Set;

public final class HandlerSetGammaFactory implements Factory<Set<AnalyticsParamsEnricher>> {
  private final MiddlewareModule module;

  private final Provider<AnalyticsDependencies> dependenciesProvider;

  public HandlerSetGammaFactory(MiddlewareModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Set<AnalyticsParamsEnricher> get() {
    return provideEventHandlersGamma(module, dependenciesProvider.get());
  }

  public static Set<AnalyticsParamsEnricher> provideEventHandlersGamma(MiddlewareModule module,
      AnalyticsDependencies dependencies) {
    // The module method is provideMiddlewaresFromDependenciesAlt; the result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideMiddlewaresFromDependenciesAlt(dependencies));
  }

  public static HandlerSetGammaFactory create(MiddlewareModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    return new HandlerSetGammaFactory(module, dependenciesProvider);
  }
}
