/*
 * Produces a component whose single product is a request signer. factory() returns a FactoryImpl;
 * its create() null-checks the three inputs and keeps the settings and core components in an
 * AppComponentFactoryImpl. Each getAppDependencies() call then builds a new RequestSignerImpl from
 * what those two components return at that moment.
 */
package app.component.factory;

import app.di10.PreferencesProvider;
import app.request.signing.RequestSigner;
import app.request.signing.RequestSignerImpl;
import appinfo.SettingsProvider;
import component.CoreComponent;
import dagger.internal.Preconditions;

/**
 * The request-signing component: one RequestSignerImpl over the app's settings and the device
 * facts of the device component.
 */
public final class AppComponentFactoryProvider {
  /**
   * No instances; the static factory() is the entry point.
   */
  private AppComponentFactoryProvider() {
  }

  public static AppComponentFactory.Factory factory() {
    return new FactoryImpl();
  }

  private static final class FactoryImpl implements AppComponentFactory.Factory {
    @Override
    public AppComponentFactory create(SettingsProvider appInfoProviderApi,
        CoreComponent deviceInfoProviderApi, PreferencesProvider preferencesApi) {
      Preconditions.checkNotNull(appInfoProviderApi);
      Preconditions.checkNotNull(deviceInfoProviderApi);
      Preconditions.checkNotNull(preferencesApi);
      return new AppComponentFactoryImpl(appInfoProviderApi, deviceInfoProviderApi);
    }
  }

  private static final class AppComponentFactoryImpl implements AppComponentFactory {
    private final SettingsProvider appInfoProviderApi;

    private final CoreComponent deviceInfoProviderApi;

    private AppComponentFactoryImpl(SettingsProvider appInfoProviderApi,
        CoreComponent deviceInfoProviderApi) {
      this.appInfoProviderApi = appInfoProviderApi;
      this.deviceInfoProviderApi = deviceInfoProviderApi;
    }

    @Override
    public RequestSigner getAppDependencies() {
      // Both sources are read on every call, and a null from either throws NullPointerException
      // here instead of reaching the signer.
      return new RequestSignerImpl(Preconditions.checkNotNull(appInfoProviderApi.getSettings()),
          Preconditions.checkNotNull(deviceInfoProviderApi.getStorageApi()));
    }
  }
}
