/*
 * Adapts RenreRelNavModelFactory construction to provider-based injection. create wraps two
 * providers, and get reads one value from each and hands them to newInstance. newInstance builds
 * the object directly when the caller already holds both values.
 */
package app.renrerel.launcher;

import analytics.hits.HitEventFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

/**
 * Factory that builds a new RenreRelNavModelFactory on every get from the two providers.
 */
public final class CookieComponentProvider implements Factory<RenreRelNavModelFactory> {
  private final Provider<HitEventFactory> dependenciesProvider;

  private final Provider<ProfilePreferences> prefsProvider;

  public CookieComponentProvider(Provider<HitEventFactory> dependenciesProvider,
      Provider<ProfilePreferences> prefsProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.prefsProvider = prefsProvider;
  }

  public static CookieComponentProvider create(
      Provider<HitEventFactory> dependenciesProvider,
      Provider<ProfilePreferences> prefsProvider) {
    return new CookieComponentProvider(dependenciesProvider, prefsProvider);
  }

  public static RenreRelNavModelFactory newInstance(HitEventFactory dependencies,
      ProfilePreferences prefs) {
    return new RenreRelNavModelFactory(dependencies, prefs);
  }

  @Override
  public RenreRelNavModelFactory get() {
    // Both providers are read on every call, so each result receives whatever those providers
    // return at that moment.
    return newInstance(dependenciesProvider.get(), prefsProvider.get());
  }
}
