/*
 * Assembles the remote config graph from core dependencies and the cookie component API. The
 * factory null-checks both inputs and builds the component with a fresh ConfigModule. initialize
 * then chains providers so the initializer depends on the syncer and the config provider depends
 * on context and Gson. Every provider except the two adapters over the inputs is wrapped in
 * DoubleCheck.provider. Each wrapped value is therefore built at most once per component and
 * shared by later calls to the two getters.
 */
package app.di.remoteconfig;

import android.content.Context;

import com.google.gson.Gson;

import app.cookie.component.CookieComponentApi;
import app.cookies.remoteconfig.RemoteConfigSyncer;
import app.feature.provider.CoreDependencies;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import firebase.remoteconfig.FirebaseRemoteConfigInitializer;
import firebase.remoteconfig.RemoteConfigProvider;
import javax.inject.Provider;

public final class RemoteConfigComponent {
  public static CookieConfigComponent.CookieConfigComponentFactory builder() {
    return new RemoteConfigComponentFactory();
  }

  private static final class RemoteConfigComponentFactory
      implements CookieConfigComponent.CookieConfigComponentFactory {
    @Override
    public CookieConfigComponent create(final CoreDependencies core, final CookieComponentApi client) {

      // Both inputs go through Preconditions.checkNotNull before the graph is built.
      Preconditions.checkNotNull(core);
      Preconditions.checkNotNull(client);

      // A new ConfigModule is made on each create, so each component gets its own module instance.
      return new RemoteConfigComponentImpl(new app.di.remoteconfig.ConfigModule(), core, client);
    }
  }

  private static final class RemoteConfigComponentImpl implements CookieConfigComponent {
    private final RemoteConfigComponentImpl self = this;

    /**
     * Not memoized: each get asks the cookie API for its syncer again.
     */
    private Provider<RemoteConfigSyncer> sessionProvider;

    private Provider<FirebaseRemoteConfigInitializer> repositoryProvider;

    /**
     * Also not memoized; each get re-reads the context from the core dependencies.
     */
    private Provider<Context> contextProvider;

    private Provider<Gson> gsonProvider;

    private Provider<RemoteConfigProvider> serviceProvider;

    private Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

    private RemoteConfigComponentImpl(ConfigModule configModule, CoreDependencies core,
                                      CookieComponentApi cookieComponentApi) {

      initialize(configModule, core, cookieComponentApi);

    }

    private void initialize(final ConfigModule configModule, CoreDependencies core,
                            CookieComponentApi cookieComponentApi) {
      this.sessionProvider = new SessionProvider(cookieComponentApi);
      // Wrapped with DoubleCheck.provider, which cannot happen until sessionProvider exists, hence this ordering.
      this.repositoryProvider = DoubleCheck.provider(ConfigRepositoryFactory.create(configModule, sessionProvider));
      this.contextProvider = new ContextProvider(core);
      // Gson, the service and the remote config provider are each wrapped with DoubleCheck.provider, as is the
      // repository.
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(configModule));
      // Must come after gsonProvider and contextProvider, since the factory captures those
      // provider references when it is created.
      this.serviceProvider = DoubleCheck.provider(ConfigServiceFactory.create(configModule, contextProvider, gsonProvider));
      this.remoteConfigProvider = DoubleCheck.provider(RemoteConfigFactory.create(configModule));
    }

    @Override
    public RemoteConfigProvider getConfigProvider() {
      // The first call triggers construction through the context and Gson chain; later calls
      // return the same cached service.
      return serviceProvider.get();
    }

    @Override
    public FirebaseRemoteConfigInitializer getCookieConfigStore() {
      // The first call pulls one syncer from sessionProvider and builds the initializer; later
      // calls reuse it.
      return repositoryProvider.get();
    }

    private static final class SessionProvider implements Provider<RemoteConfigSyncer> {
      private final CookieComponentApi dependencies;

      SessionProvider(CookieComponentApi cookieComponentApi) {
        this.dependencies = cookieComponentApi;
      }

      @Override
      public RemoteConfigSyncer get() {
        // A null from the cookie API fails here in checkNotNullFromComponent instead of reaching
        // the repository factory.
        return Preconditions.checkNotNullFromComponent(dependencies.getCookieApi());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final CoreDependencies dependencies;

      ContextProvider(CoreDependencies coreDependencies) {
        this.dependencies = coreDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getContext());
      }
    }
  }
}
