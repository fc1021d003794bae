/*
 * Makes a PushersWorker from the Fi.a_2 value its single provider supplies. get() resolves the
 * provider on every call and passes the result to newInstance, which calls the constructor.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

public final class RoomStorageFactory implements Factory<PushersWorker> {
  private final javax.inject.Provider<Fi.a_2> provider;

  public RoomStorageFactory(javax.inject.Provider<Fi.a_2> provider) {
    this.provider = provider;
  }

  public static RoomStorageFactory create(javax.inject.Provider<Fi.a_2> provider) {
    return new RoomStorageFactory(provider);
  }

  public static PushersWorker newInstance(Fi.a_2 provider) {
    return new PushersWorker(provider);
  }

  @Override
  public PushersWorker get() {
    return newInstance(provider.get());
  }
}
