package app.di.remoteconfig;

import ne.d_2;
import ne.f_2;

/**
 * Factory for the remote config object from the module; it takes no further inputs.
 */
public final class RemoteConfigFactory implements d_2<com.google.firebase.remoteconfig.FirebaseRemoteConfig> {
  private final ConfigModule module;

  public RemoteConfigFactory(ConfigModule module) {
    this.module = module;
  }

  public static RemoteConfigFactory create(ConfigModule module) {
    return new RemoteConfigFactory(module);
  }

  /**
   * Called on every get(); the component wraps this factory with c_2.d.
   */
  public static com.google.firebase.remoteconfig.FirebaseRemoteConfig provideRemoteConfig(ConfigModule module) {
    return f_2.e(module.provideRemoteConfig());
  }

  @Override
  public com.google.firebase.remoteconfig.FirebaseRemoteConfig get() {
    return provideRemoteConfig(module);
  }
}
