/*
 * Dagger factory that returns PushModule.notificationSender() on every get, without caching or a
 * null check; PushComponent passes it unwrapped to the notification factory, so each use asks the
 * module again.
 */
package app.di11;

import dagger.internal.Factory;
import notifications2.NotificationSender;

public final class NetworkConfigFactory implements Factory<NotificationSender> {
  private final PushModule module;

  public NetworkConfigFactory(PushModule module) {
    this.module = module;
  }

  public static NetworkConfigFactory create(PushModule module) {
    return new NetworkConfigFactory(module);
  }

  public static NotificationSender provideNetworkConfig(PushModule module) {
    return module.notificationSender();
  }

  @Override
  public NotificationSender get() {
    return provideNetworkConfig(module);
  }
}
