/*
 * Dagger factory that builds a DatingDimensionsProvider from an AnalyticConfig: get() pulls the
 * config from the stored provider on each call and hands it to newInstance, which constructs a new
 * provider object every time.
 */
package ru.galrenix.appdating.analytic.middleware.dimensions;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.analytic.AnalyticConfig;

public final class AnalyticDimensionsFactory implements Factory<DatingDimensionsProvider> {
  private final Provider<AnalyticConfig> provider;

  public AnalyticDimensionsFactory(Provider<AnalyticConfig> provider) {
    this.provider = provider;
  }

  @Override
  public DatingDimensionsProvider get() {
    return newInstance(provider.get());
  }

  public static AnalyticDimensionsFactory create(Provider<AnalyticConfig> provider) {
    return new AnalyticDimensionsFactory(provider);
  }

  /**
   * Lets a caller that already holds an AnalyticConfig build the object without going through a
   * Provider.
   */
  public static DatingDimensionsProvider newInstance(AnalyticConfig analyticConfig) {
    return new DatingDimensionsProvider(analyticConfig);
  }
}
