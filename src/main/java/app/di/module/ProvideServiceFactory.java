/*
 * Supplies an AnalyticsMapper taken from module.provideLocalStore(). The factory has no
 * dependencies, so get() simply calls the static provideService with this factory's module.
 */
package app.di.module;

import app.analytics10.AnalyticsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideServiceFactory implements Factory<AnalyticsMapper> {
  private final AppModule module;

  public ProvideServiceFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideServiceFactory create(AppModule module) {
    return new ProvideServiceFactory(module);
  }

  public static AnalyticsMapper provideService(AppModule module) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNull(module.provideLocalStore());
  }

  @Override
  public AnalyticsMapper get() {
    return provideService(module);
  }
}
