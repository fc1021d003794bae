/*
 * Exposes the module's providesCookieFacade$core_release method as a Factory<CookieFacade>. It
 * keeps the module instance plus providers for the Android Context and the AppUrlStore. It
 * resolves both providers on each get() and delegates to the module.
 */
package ru.meltenex.sunlight.network.cookie.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.url.AppUrlStore;

import ru.meltenex.sunlight.network.cookie.CookieFacade;

public final class CookieFacadeModule_ProvidesCookieFacade$core_releaseFactory implements Factory<CookieFacade> {
  private final CookieFacadeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppUrlStore> apiServerProvider;

  public CookieFacadeModule_ProvidesCookieFacade$core_releaseFactory(CookieFacadeModule module,
      Provider<Context> contextProvider, Provider<AppUrlStore> apiServerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServerProvider = apiServerProvider;
  }

  @Override
  public CookieFacade get() {
    // Calls into the module again on every invocation. DaggerCookieFacadeComponent wraps this
    // factory in DoubleCheck, so the facade is built only once per component.
    return providesCookieFacade$core_release(module, contextProvider.get(), apiServerProvider.get());
  }

  public static CookieFacadeModule_ProvidesCookieFacade$core_releaseFactory create(
      CookieFacadeModule module, Provider<Context> contextProvider,
      Provider<AppUrlStore> apiServerProvider) {
    return new CookieFacadeModule_ProvidesCookieFacade$core_releaseFactory(module, contextProvider, apiServerProvider);
  }

  public static CookieFacade providesCookieFacade$core_release(CookieFacadeModule instance,
      Context context, AppUrlStore apiServer) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // consumer of this binding never receives a null CookieFacade.
    return Preconditions.checkNotNullFromProvides(instance.providesCookieFacade$core_release(context, apiServer));
  }
}
