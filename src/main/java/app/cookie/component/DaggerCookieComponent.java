/*
 * Builds a small dependency graph whose only output is a RemoteConfigSyncer made from a Context
 * and a CookieFacade. factory() returns a ComponentFactoryImpl, whose create null-checks its three
 * inputs and builds ComponentImpl. That constructor wires every provider once, and getCookieApi
 * then reads the cached syncer. The context and facade are fetched from the passed APIs only when
 * the syncer is first built, not when the component is created.
 */
package app.cookie.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.cookies.remoteconfig.CookieStorageFactory;
import app.cookies.remoteconfig.RemoteConfigSyncer;
import app.cookies.remoteconfig.RemoteConfigSyncerImpl;
import app.feature.provider.CoreDependencies;
import app.urls.di.UrlsProvider;
import javax.inject.Provider;
import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi;

public final class DaggerCookieComponent {
  public static CookieComponent.Factory factory() {
    return new ComponentFactoryImpl();
  }

  private static final class ComponentFactoryImpl implements CookieComponent.Factory {
    @Override
    public CookieComponent create(CoreDependencies coreDependencies, CookieFacadeApi networkApi,
        UrlsProvider urlsProvider) {
      // Failing here reports a null input when the component is created instead of on the first
      // getCookieApi call.
      Preconditions.checkNotNull(coreDependencies);
      Preconditions.checkNotNull(networkApi);
      Preconditions.checkNotNull(urlsProvider);
      return new ComponentImpl(coreDependencies, networkApi, urlsProvider);
    }
  }

  private static final class ComponentImpl implements CookieComponent {
    private javax.inject.Provider<RemoteConfigSyncerImpl> cookieDataSourceProvider;

    private Provider<RemoteConfigSyncer> cookieRepositoryProvider;

    private Provider<Context> contextProvider;

    private Provider<CookieFacade> cookieFacadeProvider;

    private final ComponentImpl componentImpl = this;

    private void initialize(CoreDependencies coreDependencies, CookieFacadeApi networkApi,
        UrlsProvider urlsProvider) {
      // These two providers must be assigned before CookieStorageFactory.create below, which
      // captures the fields' current values; reordering would hand it nulls.
      this.contextProvider = new ContextProvider(coreDependencies);
      this.cookieFacadeProvider = new CookieFacadeProvider(networkApi);
      this.cookieDataSourceProvider = CookieStorageFactory.create(contextProvider, cookieFacadeProvider);
      // DoubleCheck caches the first syncer it builds, so every getCookieApi call on this
      // component returns that same object; the method reference keeps calling the one cached
      // DoubleCheck.
      this.cookieRepositoryProvider = DoubleCheck.provider(cookieDataSourceProvider)::get;
    }

    @Override
    public RemoteConfigSyncer getCookieApi() {
      return cookieRepositoryProvider.get();
    }

    private ComponentImpl(CoreDependencies coreDependencies, CookieFacadeApi networkApi,
        UrlsProvider urlsProvider) {

      initialize(coreDependencies, networkApi, urlsProvider);
    }

    private static final class ContextProvider implements Provider<Context> {
      private final CoreDependencies coreDependencies;

      ContextProvider(CoreDependencies coreDependencies) {
        this.coreDependencies = coreDependencies;
      }

      @Override
      public Context get() {
        // Runs on each get, so a null context throws NullPointerException when the syncer is
        // built, not when the component is created.
        return Preconditions.checkNotNull(coreDependencies.getContext());
      }
    }

    private static final class CookieFacadeProvider implements Provider<CookieFacade> {
      private final CookieFacadeApi networkApi;

      CookieFacadeProvider(CookieFacadeApi networkApi) {
        this.networkApi = networkApi;
      }

      @Override
      public CookieFacade get() {
        // Same deferred null check as ContextProvider, applied to the cookie facade.
        return Preconditions.checkNotNull(networkApi.provideCookieFacade());
      }
    }
  }
}
