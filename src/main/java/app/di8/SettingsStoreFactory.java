/*
 * Supplies a DeviceInfoProvider that DependenciesModule derives from AnalyticsDependencies,
 * despite the settings-store naming. get() fetches the dependencies on every call and delegates to
 * the static provideSettingsStore, which throws NullPointerException via checkNotNullFromProvides
 * if the module returns null. OkHttpCacheFactory takes a Provider of DeviceInfoProvider to build
 * its Interceptor.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics8.AnalyticsDependencies;
import device.info.DeviceInfoProvider;

public final class SettingsStoreFactory implements Factory<DeviceInfoProvider> {
  private final DependenciesModule module;

  private final Provider<AnalyticsDependencies> dependenciesProvider;

  public SettingsStoreFactory(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    return provideSettingsStore(module, dependenciesProvider.get());
  }

  public static SettingsStoreFactory create(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    return new SettingsStoreFactory(module, dependenciesProvider);
  }

  public static DeviceInfoProvider provideSettingsStore(DependenciesModule module,
      AnalyticsDependencies dependencies) {
    // The module method is provideDeviceInfoProvider, and its result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceInfoProvider(dependencies));
  }
}
