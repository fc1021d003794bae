/*
 * Supplies the dependency graph with VideoChatRenreRelHandler instances. The three providers held
 * here are read only when get runs, and their values go through newInstance into the handler's
 * constructor. Nothing is cached, so two get calls give two separate handlers.
 */
package quavonor;

import analytics.hits.HitEventFactory;
import dagger.internal.Factory;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.network.model.mapper.ViewDataVideoChatMapper;
import javax.inject.Provider;

/**
 * Builds a new VideoChatRenreRelHandler on every get from the providers' current values.
 */
public final class VideoChatRenreRelHandlerFactory implements Factory<VideoChatRenreRelHandler> {
  private final Provider<HitEventFactory> hitEventFactoryProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  private final Provider<ViewDataVideoChatMapper> videoChatMapperProvider;

  public VideoChatRenreRelHandlerFactory(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<ViewDataVideoChatMapper> videoChatMapperProvider) {
    this.hitEventFactoryProvider = hitEventFactoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.videoChatMapperProvider = videoChatMapperProvider;
  }

  /**
   * Static entry point for building the factory. It only forwards to the constructor, which stores
   * the providers without calling any of them.
   */
  public static VideoChatRenreRelHandlerFactory create(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<ViewDataVideoChatMapper> videoChatMapperProvider) {
    return new VideoChatRenreRelHandlerFactory(hitEventFactoryProvider, profilePreferencesProvider, videoChatMapperProvider);
  }

  /**
   * Builds the handler directly from values the caller already holds, with no providers involved.
   * It passes its three arguments in the constructor's order.
   */
  public static VideoChatRenreRelHandler newInstance(HitEventFactory hitEventFactory, ProfilePreferences profilePreferences, ViewDataVideoChatMapper videoChatMapper) {
    return new VideoChatRenreRelHandler(hitEventFactory, profilePreferences, videoChatMapper);
  }

  @Override
  public VideoChatRenreRelHandler get() {
    return newInstance(hitEventFactoryProvider.get(), profilePreferencesProvider.get(), videoChatMapperProvider.get());
  }
}
