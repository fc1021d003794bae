package app.di8;

import javax.inject.Provider;
import app.analytics8.AnalyticsDependencies;
import device.info.DeviceInfoProvider;
import ne.d_2;
import ne.f_2;

/**
 * Supplies the DeviceInfoProvider taken from AnalyticsDependencies; OkHttpCacheFactory consumes
 * it.
 */
public final class SettingsStoreFactory implements d_2<DeviceInfoProvider> {
  private final DependenciesModule module;

  private final Provider<AnalyticsDependencies> dependenciesProvider;

  public SettingsStoreFactory(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    // The dependencies object is read from its provider every time.
    return provideSettingsStore(module, dependenciesProvider.get());
  }

  public static SettingsStoreFactory create(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    return new SettingsStoreFactory(module, dependenciesProvider);
  }

  public static DeviceInfoProvider provideSettingsStore(DependenciesModule module,
      AnalyticsDependencies dependencies) {
    // The module method is provideDeviceInfoProvider, and its result passes through f_2.e.
    return f_2.e(module.provideDeviceInfoProvider(dependencies));
  }
}
