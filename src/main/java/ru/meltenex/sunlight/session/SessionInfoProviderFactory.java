/*
 * Builds a SessionInfoProviderImpl for Dagger from a CookieFacade, ProfilePreferences and a
 * DispatchersProvider. create() only stores the three providers. get() resolves all of them on
 * every call and hands them to newInstance, which callers holding ready instances can also use
 * directly.
 */
package ru.meltenex.sunlight.session;

import dagger.internal.Factory;
import javax.inject.Provider;

import dispatchers.DispatchersProvider;

import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class SessionInfoProviderFactory implements Factory<SessionInfoProviderImpl> {
  private final Provider<CookieFacade> cookieFacadeProvider;

  private final Provider<ProfilePreferences> prefsProvider;

  private final Provider<DispatchersProvider> dependencyProvider;

  public SessionInfoProviderFactory(Provider<CookieFacade> cookieFacadeProvider,
      Provider<ProfilePreferences> prefsProvider,
      Provider<DispatchersProvider> dependencyProvider) {
    this.cookieFacadeProvider = cookieFacadeProvider;
    this.prefsProvider = prefsProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SessionInfoProviderImpl get() {
    // The cookie facade, then the preferences, then the dispatchers are resolved in turn, matching
    // the SessionInfoProviderImpl constructor.
    return newInstance(cookieFacadeProvider.get(), prefsProvider.get(), dependencyProvider.get());
  }

  public static SessionInfoProviderFactory create(Provider<CookieFacade> cookieFacadeProvider,
      Provider<ProfilePreferences> prefsProvider,
      Provider<DispatchersProvider> dependencyProvider) {
    return new SessionInfoProviderFactory(cookieFacadeProvider, prefsProvider, dependencyProvider);
  }

  public static SessionInfoProviderImpl newInstance(CookieFacade cookieFacade,
      ProfilePreferences prefs, DispatchersProvider dependency) {
    return new SessionInfoProviderImpl(cookieFacade, prefs, dependency);
  }
}
