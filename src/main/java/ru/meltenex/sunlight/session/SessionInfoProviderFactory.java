package ru.meltenex.sunlight.session;

import ne.d_2;

import Ne.a_2;

import dispatchers.DispatchersProvider;

import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

/**
 * Produces a new SessionInfoProviderImpl per get(); cookie access, profile preferences and
 * dispatchers are resolved from their providers on every call.
 */
public final class SessionInfoProviderFactory implements d_2<SessionInfoProviderImpl> {
  private final a_2<CookieFacade> cookieFacadeProvider;

  private final a_2<ProfilePreferences> prefsProvider;

  private final a_2<DispatchersProvider> dependencyProvider;

  public SessionInfoProviderFactory(a_2<CookieFacade> cookieFacadeProvider,
      a_2<ProfilePreferences> prefsProvider,
      a_2<DispatchersProvider> dependencyProvider) {
    this.cookieFacadeProvider = cookieFacadeProvider;
    this.prefsProvider = prefsProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SessionInfoProviderImpl get() {
    // Order of arguments mirrors the constructor: cookie facade, preferences, dispatchers;
    // swapping providers of equal type would not be caught by the compiler here.
    return newInstance(cookieFacadeProvider.get(), prefsProvider.get(), dependencyProvider.get());
  }

  public static SessionInfoProviderFactory create(a_2<CookieFacade> cookieFacadeProvider,
      a_2<ProfilePreferences> prefsProvider,
      a_2<DispatchersProvider> dependencyProvider) {
    return new SessionInfoProviderFactory(cookieFacadeProvider, prefsProvider, dependencyProvider);
  }

  public static SessionInfoProviderImpl newInstance(CookieFacade cookieFacade,
      ProfilePreferences prefs, DispatchersProvider dependency) {
    return new SessionInfoProviderImpl(cookieFacade, prefs, dependency);
  }
}
