/*
 * Hands out new LocationDelegate objects, which take no dependencies, through one shared factory
 * instance.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;

public final class LocationDelegateFactory implements Factory<LocationDelegate> {
  public static LocationDelegateFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static LocationDelegate newInstance() {
    return new LocationDelegate();
  }

  @Override
  public LocationDelegate get() {
    return newInstance();
  }

  /**
   * Lazy holder: INSTANCE is created on the first getInstance call. JVM class initialization
   * ensures that creation happens once, even across threads.
   */
  private static final class SingletonHolder {
    private static final LocationDelegateFactory INSTANCE = new LocationDelegateFactory();

    static LocationDelegateFactory getInstance() {
      return INSTANCE;
    }
  }
}
