package app.di8;

import javax.inject.Provider;
import app.analytics8.AnalyticsDependencies;
import ne.d_2;
import ne.f_2;
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsConfiguration;

/**
 * Supplies the SunlightAnalyticsConfiguration taken from AnalyticsDependencies; the Retrofit and version
 * factories consume it.
 */
public final class AnalyticsRepositoryFactory implements d_2<SunlightAnalyticsConfiguration> {
  private final DependenciesModule module;

  private final Provider<AnalyticsDependencies> dependenciesProvider;

  public AnalyticsRepositoryFactory(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SunlightAnalyticsConfiguration get() {
    // The dependencies object is fetched from its provider on each call.
    return provideAnalyticsRepository(module, dependenciesProvider.get());
  }

  public static AnalyticsRepositoryFactory create(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    return new AnalyticsRepositoryFactory(module, dependenciesProvider);
  }

  public static SunlightAnalyticsConfiguration provideAnalyticsRepository(
      DependenciesModule module, AnalyticsDependencies dependencies) {
    // The module method is provideAnalyticsConfiguration, not a repository; its result passes
    // through f_2.e.
    return f_2.e(module.provideAnalyticsConfiguration(dependencies));
  }
}
