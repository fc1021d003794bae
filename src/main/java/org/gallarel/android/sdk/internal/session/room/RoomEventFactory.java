/*
 * Builds a RoomEventRepository from the ke.c_2 value that its single provider yields. get()
 * resolves that provider and delegates to newInstance, which callers already holding the value can
 * use directly.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

public final class RoomEventFactory implements Factory<RoomEventRepository> {
  private final javax.inject.Provider<ke.c_2> sessionProvider;

  public RoomEventFactory(javax.inject.Provider<ke.c_2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static RoomEventFactory create(javax.inject.Provider<ke.c_2> sessionProvider) {
    return new RoomEventFactory(sessionProvider);
  }

  public static RoomEventRepository newInstance(ke.c_2 sessionProvider) {
    return new RoomEventRepository(sessionProvider);
  }

  @Override
  public RoomEventRepository get() {
    return newInstance(sessionProvider.get());
  }
}
