/*
 * Supplies CookieFacadeImpl instances from three providers: a cookie persistor, a clearable cookie
 * jar and an AppUrlStore. get() resolves each provider on every call, in that order, and passes
 * the results to newInstance, which invokes the constructor. Nothing is cached, so repeated get()
 * calls construct separate facades over whatever the providers return.
 */
package ru.meltenex.sunlight.network.cookie;

import javax.inject.Provider;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import dagger.internal.Factory;

import app.url.AppUrlStore;

public final class CookieFacadeImpl_Factory implements Factory<CookieFacadeImpl> {
  private final Provider<CookiePersistor> cookiePersistorProvider;

  private final Provider<ClearableCookieJar> cookieJarProvider;

  private final Provider<AppUrlStore> apiServerProvider;

  public CookieFacadeImpl_Factory(Provider<CookiePersistor> cookiePersistorProvider,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<AppUrlStore> apiServerProvider) {
    this.cookiePersistorProvider = cookiePersistorProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.apiServerProvider = apiServerProvider;
  }

  @Override
  public CookieFacadeImpl get() {
    // The providers are read at call time rather than in the constructor, so their dependencies
    // are created lazily.
    return newInstance(cookiePersistorProvider.get(), cookieJarProvider.get(), apiServerProvider.get());
  }

  public static CookieFacadeImpl_Factory create(
      Provider<CookiePersistor> cookiePersistorProvider,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<AppUrlStore> apiServerProvider) {
    return new CookieFacadeImpl_Factory(cookiePersistorProvider, cookieJarProvider, apiServerProvider);
  }

  public static CookieFacadeImpl newInstance(CookiePersistor cookiePersistor,
      ClearableCookieJar cookieJar, AppUrlStore apiServer) {
    return new CookieFacadeImpl(cookiePersistor, cookieJar, apiServer);
  }
}
