package app.di.remoteconfig;

import android.content.Context;

import com.google.gson.Gson;

import app.cookie.component.CookieComponentApi;
import app.cookies.remoteconfig.RemoteConfigSyncer;
import app.feature.provider.CoreDependencies;
import firebase.remoteconfig.FirebaseRemoteConfigInitializer;
import firebase.remoteconfig.RemoteConfigProvider;
import ne.c_2;
import ne.f_2;
import ne.g_2;

/**
 * Builds the remote config component from core dependencies and the cookie component API.
 */
public final class RemoteConfigComponent {
  public static CookieConfigComponent.CookieConfigComponentFactory builder() {
    return new RemoteConfigComponentFactory();
  }

  private static final class RemoteConfigComponentFactory
      implements CookieConfigComponent.CookieConfigComponentFactory {
    @Override
    public CookieConfigComponent create(final CoreDependencies core, final CookieComponentApi client) {

      // Both inputs go through f_2.b before the graph is built.
      f_2.b(core);
      f_2.b(client);

      // A new ConfigModule is created per component, so module-provided singletons are scoped to
      // this component.
      return new RemoteConfigComponentImpl(new app.di.remoteconfig.ConfigModule(), core, client);
    }
  }

  private static final class RemoteConfigComponentImpl implements CookieConfigComponent {
    private final RemoteConfigComponentImpl self = this;

    private g_2<RemoteConfigSyncer> sessionProvider;

    private g_2<FirebaseRemoteConfigInitializer> repositoryProvider;

    private g_2<Context> contextProvider;

    private g_2<Gson> gsonProvider;

    private g_2<RemoteConfigProvider> serviceProvider;

    private g_2<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

    private RemoteConfigComponentImpl(ConfigModule configModule, CoreDependencies core,
                                      CookieComponentApi cookieComponentApi) {

      initialize(configModule, core, cookieComponentApi);

    }

    private void initialize(final ConfigModule configModule, CoreDependencies core,
                            CookieComponentApi cookieComponentApi) {
      this.sessionProvider = new SessionProvider(cookieComponentApi);
      // Wrapped with c_2.d, which cannot happen until sessionProvider exists, hence this ordering.
      this.repositoryProvider = c_2.d(ConfigRepositoryFactory.create(configModule, sessionProvider));
      this.contextProvider = new ContextProvider(core);
      // Gson, the service and the remote config provider are each wrapped with c_2.d, as is the
      // repository.
      this.gsonProvider = c_2.d(GsonFactory.create(configModule));
      // The service depends on both the context and Gson providers, so it must be built after
      // them.
      this.serviceProvider = c_2.d(ConfigServiceFactory.create(configModule, contextProvider, gsonProvider));
      this.remoteConfigProvider = c_2.d(RemoteConfigFactory.create(configModule));
    }

    @Override
    public RemoteConfigProvider getConfigProvider() {
      return serviceProvider.get();
    }

    @Override
    public FirebaseRemoteConfigInitializer getCookieConfigStore() {
      return repositoryProvider.get();
    }

    /**
     * Reads the cookie API from the component API on each get(); the wrapped providers above call
     * it through their wrappers.
     */
    private static final class SessionProvider implements g_2<RemoteConfigSyncer> {
      private final CookieComponentApi dependencies;

      SessionProvider(CookieComponentApi cookieComponentApi) {
        this.dependencies = cookieComponentApi;
      }

      @Override
      public RemoteConfigSyncer get() {
        return f_2.d(dependencies.getCookieApi());
      }
    }

    /**
     * Resolves the application context from core dependencies on each call.
     */
    private static final class ContextProvider implements g_2<Context> {
      private final CoreDependencies dependencies;

      ContextProvider(CoreDependencies coreDependencies) {
        this.dependencies = coreDependencies;
      }

      @Override
      public Context get() {
        return f_2.d(dependencies.getContext());
      }
    }
  }
}
