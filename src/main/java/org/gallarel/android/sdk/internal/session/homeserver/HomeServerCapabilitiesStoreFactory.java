/*
 * Wraps a Monarchy in a new HomeServerConnectionConfig2 on each get(). That type is the
 * connectionConfig input HomeServerCapabilitiesFactory consumes. The factory holds only the
 * Monarchy provider and no other state.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import javax.inject.Provider;
import monarchy.Monarchy;

public final class HomeServerCapabilitiesStoreFactory implements Factory<HomeServerConnectionConfig2> {
  private final Provider<Monarchy> monarchy;

  public HomeServerCapabilitiesStoreFactory(Provider<Monarchy> monarchy) {
    this.monarchy = monarchy;
  }

  @Override
  public HomeServerConnectionConfig2 get() {
    return newInstance(monarchy.get());
  }

  public static HomeServerCapabilitiesStoreFactory create(Provider<Monarchy> monarchy) {
    return new HomeServerCapabilitiesStoreFactory(monarchy);
  }

  public static HomeServerConnectionConfig2 newInstance(Monarchy monarchy) {
    return new HomeServerConnectionConfig2(monarchy);
  }
}
