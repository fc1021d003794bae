/*
 * Builds an AppInfoProvider from a context, a colour resolver, core preferences and push
 * preferences. create() stores four providers, and get() resolves each of them and passes the
 * values to the static newInstance, which callers can also use directly with values they already
 * hold.
 */
package info;

import android.content.Context;

import app.info.AppInfoProvider;
import app.resources16.ColorResolver;
import app.sydalor.PushPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.prefs.AppPreferences2;

/**
 * Factory for AppInfoProvider that the settings component (DaggerCoreComponent) wraps in
 * DoubleCheck; each get() builds a new provider from the four providers.
 */
public final class AppInfoProviderFactory implements Factory<AppInfoProvider> {
  /**
   * These fields hold providers rather than values, so each dependency is resolved only when get()
   * runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ColorResolver> resourceProvider;

  private final Provider<AppPreferences2> corePreferencesProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  public AppInfoProviderFactory(Provider<Context> contextProvider,
      Provider<ColorResolver> resourceProvider, Provider<AppPreferences2> corePreferencesProvider,
      Provider<PushPreferences> pushPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.corePreferencesProvider = corePreferencesProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
  }

  @Override
  public AppInfoProvider get() {
    // Every call resolves all four providers again, in the order context, resources, core
    // preferences, push preferences, and returns a new AppInfoProvider.
    return newInstance(contextProvider.get(), resourceProvider.get(), corePreferencesProvider.get(),
        pushPreferencesProvider.get());
  }

  /**
   * Does the same as the public constructor and takes the same four providers.
   */
  public static AppInfoProviderFactory create(Provider<Context> contextProvider,
      Provider<ColorResolver> resourceProvider, Provider<AppPreferences2> corePreferencesProvider,
      Provider<PushPreferences> pushPreferencesProvider) {
    return new AppInfoProviderFactory(contextProvider, resourceProvider, corePreferencesProvider,
        pushPreferencesProvider);
  }

  /**
   * Takes values that are already resolved, so a provider can be built without any Provider
   * objects; the arguments reach the constructor in the order they are received.
   */
  public static AppInfoProvider newInstance(Context context, ColorResolver resourceProvider,
      AppPreferences2 corePreferences, PushPreferences pushNotificationsPreferences) {
    return new AppInfoProvider(context, resourceProvider, corePreferences,
        pushNotificationsPreferences);
  }
}
