/*
 * Builds a component that yields a SessionInfoProvider from a cookie API, a preferences provider
 * and a dispatchers provider. createFactory hands out a stateless factory whose create checks its
 * four arguments and builds a SessionComponent. That component's init wires small providers for
 * the cookie facade, the profile preferences and the dispatchers into SessionInfoProviderFactory,
 * then wraps the result in DoubleCheck, so getSession returns the first instance it built on every
 * later call.
 */
package app.cookies;

import android.content.Context;

import app.di10.PreferencesProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import dispatchers.DispatchersProvider;
import javax.inject.Provider;

import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.session.SessionInfoProvider;
import ru.meltenex.sunlight.session.SessionInfoProviderFactory;
import ru.meltenex.sunlight.session.SessionInfoProviderImpl;

public final class CookieSessionComponent {
  /**
   * Each call returns a new factory; separate create calls give separate components, each with its
   * own cached session.
   */
  public static CookieComponent.Factory createFactory() {
    return new ComponentFactory();
  }

  private static final class ComponentFactory implements CookieComponent.Factory {

    @Override
    public CookieComponent create(
        CookieFacadeApi cookies,
        PreferencesProvider prefs,
        DispatchersProvider settings,
        Context context
    ) {
      // Every dependency must be non-null.
      Preconditions.checkNotNull(cookies);
      Preconditions.checkNotNull(prefs);
      Preconditions.checkNotNull(settings);
      Preconditions.checkNotNull(context);
      return new SessionComponent(cookies, prefs, settings, context);
    }
  }

  private static final class SessionComponent implements CookieComponent {

    private final SessionComponent self = this;
    private Provider<CookieFacade> cookieFacadeProvider;
    private Provider<ProfilePreferences> prefsProvider;
    private Provider<SessionInfoProviderImpl> sessionInfoProvider;
    private Provider<SessionInfoProvider> sessionProvider;
    private Provider<DispatchersProvider> settingsProvider;

    private SessionComponent(
        CookieFacadeApi cookies,
        PreferencesProvider prefs,
        DispatchersProvider settings,
        Context context
    ) {
      init(cookies, prefs, settings, context);
    }

    @SuppressWarnings("unchecked")
    private void init(
        CookieFacadeApi cookies,
        PreferencesProvider prefs,
        DispatchersProvider settings,
        Context context) {
      // The three inner providers are assigned before SessionInfoProviderFactory.create reads
      // them; moving that call up would hand it null providers.
      this.cookieFacadeProvider = new CookieFacadeProvider(cookies);
      this.prefsProvider = new PrefsProvider(prefs);
      this.settingsProvider = InstanceFactory.create(settings);
      // settingsProvider holds an InstanceFactory, so the raw cast to Factory matches its real
      // type, and its get returns the same settings object each time.
      this.sessionInfoProvider = SessionInfoProviderFactory.create(
          cookieFacadeProvider, prefsProvider, (dagger.internal.Factory) settingsProvider);
      // Cached so that the session provider is created only once.
      this.sessionProvider = DoubleCheck.provider((Provider) sessionInfoProvider);
    }

    @Override
    public SessionInfoProvider getSession() {
      return sessionProvider.get();
    }

    /**
     * Asks the API for the cookie facade on every get; checkNotNullFromComponent throws a
     * NullPointerException if the API returns null.
     */
    private static final class CookieFacadeProvider implements Provider<CookieFacade> {

      private final CookieFacadeApi api;

      CookieFacadeProvider(CookieFacadeApi api) {
        this.api = api;
      }

      @Override
      public CookieFacade get() {
        return Preconditions.checkNotNullFromComponent(api.provideCookieFacade());
      }
    }

    /**
     * Reads profilePreferences on every get, with the same null check as the cookie facade
     * provider.
     */
    private static final class PrefsProvider implements Provider<ProfilePreferences> {

      private final PreferencesProvider preferences;

      PrefsProvider(PreferencesProvider preferences) {
        this.preferences = preferences;
      }

      @Override
      public ProfilePreferences get() {
        return Preconditions.checkNotNullFromComponent(preferences.profilePreferences());
      }
    }
  }
}
