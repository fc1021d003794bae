/*
 * Builds the device component from the core dependencies and the preference stores, which
 * factory().create checks for null before anything is built. Each input is read through a small
 * provider that asks its source again on every call and throws NullPointerException on a null
 * answer. The two objects the component hands out are built lazily on their first request and then
 * reused, so every later call gets the same instance.
 */
package component;

import android.content.Context;

import app.di10.PreferencesProvider;
import app.feature.provider.CoreDependencies;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import device.info.CacheUtilFactory;
import device.info.DeviceInfoImpl;
import device.info.DeviceInfoProvider;
import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.device.AdvertisingIdRepository;
import ru.meltenex.sunlight.device.GoogleAdvertisingRepository;
import ru.meltenex.sunlight.device.GoogleAdvertisingRepository_Factory;
import ru.meltenex.sunlight.prefs.FeaturePreferences;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

/**
 * The device component: device facts (DeviceInfoImpl) and the advertising id lookup
 * (GoogleAdvertisingRepository), each built once per component from the core dependencies and
 * the preference stores.
 */
public final class AppComponentProvider {
  private AppComponentProvider() {
  }

  public static AppComponent.Factory factory() {
    return new FactoryImpl();
  }

  private static final class FactoryImpl implements AppComponent.Factory {
    @Override
    public AppComponent create(CoreDependencies baseCoreApi, PreferencesProvider preferencesApi) {
      // Both inputs are checked here, so a null fails at creation rather than on the first lookup.
      Preconditions.checkNotNull(baseCoreApi);
      Preconditions.checkNotNull(preferencesApi);
      return new AppComponentImpl(baseCoreApi, preferencesApi);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final Provider<DeviceInfoImpl> deviceInfoProvider;

    private final Provider<GoogleAdvertisingRepository> advertisingIdRepositoryProvider;

    private AppComponentImpl(CoreDependencies baseCoreApi, PreferencesProvider preferencesApi) {
      Provider<Context> contextProvider = () -> Preconditions.checkNotNull(baseCoreApi.getContext());
      Provider<FeaturePreferences> featurePreferencesProvider =
          () -> Preconditions.checkNotNull(preferencesApi.featurePreferences());
      Provider<ProfilePreferences> profilePreferencesProvider =
          () -> Preconditions.checkNotNull(preferencesApi.profilePreferences());
      Provider<DispatchersProvider> dispatchersProvider =
          () -> Preconditions.checkNotNull(baseCoreApi.getThemeProvider());
      // DoubleCheck wraps the factory so the device info is built on the first getStorageApi call,
      // from the feature and profile preferences and the context, and the same object is returned
      // after that.
      this.deviceInfoProvider = DoubleCheck.provider(CacheUtilFactory.create(
          featurePreferencesProvider, profilePreferencesProvider, contextProvider));
      // Built on the first getDeviceInfoApi call from the context, the profile preferences and the
      // dispatchers provider, then reused for every later call.
      this.advertisingIdRepositoryProvider = DoubleCheck.provider(GoogleAdvertisingRepository_Factory
          .create(contextProvider, profilePreferencesProvider, dispatchersProvider));
    }

    @Override
    public DeviceInfoProvider getStorageApi() {
      return deviceInfoProvider.get();
    }

    @Override
    public AdvertisingIdRepository getDeviceInfoApi() {
      return advertisingIdRepositoryProvider.get();
    }
  }
}
