/*
 * Supplies the Firebase remote config instance straight from the config module, with no inputs.
 * get delegates to the static provideRemoteConfig, which rejects a null module result.
 */
package app.di.remoteconfig;

import dagger.internal.Preconditions;

public final class RemoteConfigFactory implements dagger.internal.Factory<com.google.firebase.remoteconfig.FirebaseRemoteConfig> {
  private final ConfigModule module;

  public RemoteConfigFactory(ConfigModule module) {
    this.module = module;
  }

  public static RemoteConfigFactory create(ConfigModule module) {
    return new RemoteConfigFactory(module);
  }

  /**
   * Called on every get(); the component wraps this factory with DoubleCheck.provider.
   */
  public static com.google.firebase.remoteconfig.FirebaseRemoteConfig provideRemoteConfig(ConfigModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRemoteConfig());
  }

  @Override
  public com.google.firebase.remoteconfig.FirebaseRemoteConfig get() {
    // Does no caching itself; every call reaches the module.
    return provideRemoteConfig(module);
  }
}
