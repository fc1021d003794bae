/*
 * Wraps the String from its single provider in a new RoomIdHolder each time get() runs.
 * newInstance does the wrapping and can also be called with a String already in hand.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

public final class RoomIdFactory implements Factory<RoomIdHolder> {
  private final javax.inject.Provider<String> idProvider;

  public RoomIdFactory(javax.inject.Provider<String> idProvider) {
    this.idProvider = idProvider;
  }

  public static RoomIdFactory create(javax.inject.Provider<String> idProvider) {
    return new RoomIdFactory(idProvider);
  }

  public static RoomIdHolder newInstance(String id) {
    return new RoomIdHolder(id);
  }

  @Override
  public RoomIdHolder get() {
    return newInstance(idProvider.get());
  }
}
