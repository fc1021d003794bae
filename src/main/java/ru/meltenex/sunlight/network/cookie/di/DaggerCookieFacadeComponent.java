/*
 * Assembles a small dependency graph whose single output is a CookieFacade. Callers obtain a
 * component through factory().create(context, apiServer), which null-checks both arguments, makes
 * a fresh CookieFacadeModule and builds the component. provideCookieFacade() then returns the
 * facade from a provider chain that initialize sets up once.
 */
package ru.meltenex.sunlight.network.cookie.di;

import android.content.Context;

import app.url.AppUrlStore;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.meltenex.sunlight.network.cookie.CookieFacade;

public final class DaggerCookieFacadeComponent {
  private DaggerCookieFacadeComponent() {
  }

  public static CookieFacadeComponent.Factory factory() {
    return new CookieFacadeComponentFactoryImpl();
  }

  private static final class CookieFacadeComponentFactoryImpl implements CookieFacadeComponent.Factory {
    @Override
    public CookieFacadeComponent create(Context context, AppUrlStore apiServer) {
      // Both checks throw NullPointerException before any provider is wired, so a component is
      // never built around a null Context or AppUrlStore.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(apiServer);
      return new CookieFacadeComponentImpl(new CookieFacadeModule(), context, apiServer);
    }
  }

  private static final class CookieFacadeComponentImpl implements CookieFacadeComponent {
    private final CookieFacadeComponentImpl cookieFacadeComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<AppUrlStore> apiServerProvider;

    private Provider<CookieFacade> providesCookieFacade$core_releaseProvider;

    private CookieFacadeComponentImpl(CookieFacadeModule cookieFacadeModuleParam, Context contextParam,
        AppUrlStore apiServerParam) {

      initialize(cookieFacadeModuleParam, contextParam, apiServerParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CookieFacadeModule cookieFacadeModuleParam,
        final Context contextParam, final AppUrlStore apiServerParam) {
      this.contextProvider = InstanceFactory.create(contextParam);
      this.apiServerProvider = InstanceFactory.create(apiServerParam);
      // DoubleCheck caches the first result, so the module method runs at most once and every
      // provideCookieFacade() call on this component returns the same facade. A second component
      // created through factory() gets its own facade.
      this.providesCookieFacade$core_releaseProvider = DoubleCheck.provider(CookieFacadeModule_ProvidesCookieFacade$core_releaseFactory.create(cookieFacadeModuleParam, contextProvider, apiServerProvider));
    }

    @Override
    public CookieFacade provideCookieFacade() {
      return providesCookieFacade$core_releaseProvider.get();
    }
  }
}
