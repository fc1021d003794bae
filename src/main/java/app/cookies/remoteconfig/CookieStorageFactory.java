/*
 * Builds a RemoteConfigSyncerImpl from a Context and a CookieFacade. The constructor and create()
 * only store the two providers. Each get() call resolves both providers and hands the values to
 * the static createCookieStorage, so every call returns a new instance.
 */
package app.cookies.remoteconfig;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.network.cookie.CookieFacade;

public final class CookieStorageFactory implements Factory<RemoteConfigSyncerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CookieFacade> cookieFacadeProvider;

  public CookieStorageFactory(Provider<Context> contextProvider,
      Provider<CookieFacade> cookieFacadeProvider) {
    this.contextProvider = contextProvider;
    this.cookieFacadeProvider = cookieFacadeProvider;
  }

  public static CookieStorageFactory create(Provider<Context> contextProvider,
      Provider<CookieFacade> cookieFacadeProvider) {
    return new CookieStorageFactory(contextProvider, cookieFacadeProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly, without providers.
   */
  public static RemoteConfigSyncerImpl createCookieStorage(Context context,
      CookieFacade cookieFacade) {
    return new RemoteConfigSyncerImpl(context, cookieFacade);
  }

  @Override
  public RemoteConfigSyncerImpl get() {
    // The providers are resolved in argument order, Context first.
    return createCookieStorage(contextProvider.get(), cookieFacadeProvider.get());
  }
}
