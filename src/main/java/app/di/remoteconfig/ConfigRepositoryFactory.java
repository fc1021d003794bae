/*
 * Builds the remote config initializer from a syncer taken from an injected provider, through the
 * config module's provideRepository. get and the static provideRepository share one path, so the
 * module result is null-checked either way. This factory stores nothing itself;
 * RemoteConfigComponent wraps it in DoubleCheck.provider, so the component builds the value once.
 */
package app.di.remoteconfig;

import app.cookies.remoteconfig.RemoteConfigSyncer;
import dagger.internal.Preconditions;
import firebase.remoteconfig.FirebaseRemoteConfigInitializer;

public final class ConfigRepositoryFactory implements dagger.internal.Factory<FirebaseRemoteConfigInitializer> {
  private final ConfigModule module;

  private final javax.inject.Provider<RemoteConfigSyncer> sessionProvider;

  public ConfigRepositoryFactory(ConfigModule module,
      javax.inject.Provider<RemoteConfigSyncer> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static ConfigRepositoryFactory create(ConfigModule module,
                                               javax.inject.Provider<RemoteConfigSyncer> sessionProvider) {
    return new ConfigRepositoryFactory(module, sessionProvider);
  }

  /**
   * The syncer is passed straight to the module; the result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static FirebaseRemoteConfigInitializer provideRepository(ConfigModule module,
      RemoteConfigSyncer remoteConfigSyncer) {
    return Preconditions.checkNotNullFromProvides(module.provideRepository(remoteConfigSyncer));
  }

  @Override
  public FirebaseRemoteConfigInitializer get() {
    // The syncer provider is read again on each get.
    return provideRepository(module, sessionProvider.get());
  }
}
