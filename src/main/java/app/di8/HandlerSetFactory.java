/*
 * Derives a Set of AnalyticsParamsEnricher from AnalyticsDependencies with MiddlewareModule's
 * provideMiddlewaresFromDependencies. Every get() pulls the dependencies from its Provider and
 * runs the static provideEventHandlers, so nothing is cached in this class. A non-null set from
 * the module, empty included, is returned as it is, and a null set is rejected with
 * NullPointerException. The Gamma and Delta variants call other module methods on the same input
 * type.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics.params2.AnalyticsParamsEnricher;
import app.analytics8.AnalyticsDependencies;
import java.util.Set;

public final class HandlerSetFactory implements Factory<Set<AnalyticsParamsEnricher>> {
  private final MiddlewareModule module;

  private final Provider<AnalyticsDependencies> dependenciesProvider;

  public HandlerSetFactory(MiddlewareModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Set<AnalyticsParamsEnricher> get() {
    return provideEventHandlers(module, dependenciesProvider.get());
  }

  public static Set<AnalyticsParamsEnricher> provideEventHandlers(MiddlewareModule module,
      AnalyticsDependencies dependencies) {
    // The module method is provideMiddlewaresFromDependencies; the set passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideMiddlewaresFromDependencies(dependencies));
  }

  public static HandlerSetFactory create(MiddlewareModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    return new HandlerSetFactory(module, dependenciesProvider);
  }
}
