/*
 * Turns the AnalyticsDependencies from its Provider into a SunlightAnalyticsConfiguration by way
 * of DependenciesModule. Each get() fetches the dependencies again and runs the static
 * provideAnalyticsRepository. The configuration is therefore requested anew on every call unless
 * the Provider or the module returns a shared instance. The static method also serves callers that
 * already hold the dependencies.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics8.AnalyticsDependencies;
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsConfiguration;

/**
 * Supplies the SunlightAnalyticsConfiguration taken from AnalyticsDependencies; the Retrofit and version
 * factories consume it.
 */
public final class AnalyticsRepositoryFactory implements Factory<SunlightAnalyticsConfiguration> {
  private final DependenciesModule module;

  /**
   * Queried on every get(); if the module then returns null, checkNotNullFromProvides turns that
   * into a NullPointerException.
   */
  private final Provider<AnalyticsDependencies> dependenciesProvider;

  public AnalyticsRepositoryFactory(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SunlightAnalyticsConfiguration get() {
    return provideAnalyticsRepository(module, dependenciesProvider.get());
  }

  public static AnalyticsRepositoryFactory create(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    return new AnalyticsRepositoryFactory(module, dependenciesProvider);
  }

  public static SunlightAnalyticsConfiguration provideAnalyticsRepository(
      DependenciesModule module, AnalyticsDependencies dependencies) {
    // The module method is provideAnalyticsConfiguration, not a repository; its result passes
    // through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsConfiguration(dependencies));
  }
}
