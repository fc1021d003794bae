/*
 * Obtains an Interceptor from NetworkModule's provideAppIdInterceptor, given the
 * DeviceInfoProvider that its Provider yields on each get() call. Nothing here configures a cache,
 * despite the class and method names.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import device.info.DeviceInfoProvider;
import okhttp3.Interceptor;

/**
 * Supplies an Interceptor value built by the module from a DeviceInfoProvider, which is then handed on to
 * the HTTP client factory.
 */
public final class OkHttpCacheFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<DeviceInfoProvider> settingsProvider;

  public OkHttpCacheFactory(NetworkModule module,
      Provider<DeviceInfoProvider> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Interceptor get() {
    return provideHttpCache(module, settingsProvider.get());
  }

  public static OkHttpCacheFactory create(NetworkModule module,
      Provider<DeviceInfoProvider> settingsProvider) {
    return new OkHttpCacheFactory(module, settingsProvider);
  }

  /**
   * Static entry point that get() uses; the module's Interceptor passes through
   * checkNotNullFromProvides, which throws NullPointerException on null instead of returning it.
   */
  public static Interceptor provideHttpCache(NetworkModule module,
      DeviceInfoProvider settingsProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideAppIdInterceptor(settingsProvider));
  }
}
