package org.gallarel.android.sdk.internal.session.room;

import javax.inject.Provider;

import ne.d_2;

import ne.f_2;

/**
 * Produces a RoomAPI from the Retrofit instance supplied at call time.
 */
public final class RoomApiFactory implements d_2<RoomAPI> {
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public RoomApiFactory(Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoomAPI get() {
    return newInstance(retrofitProvider.get());
  }

  public static RoomApiFactory create(Provider<retrofit2.Retrofit> retrofitProvider) {
    return new RoomApiFactory(retrofitProvider);
  }

  public static RoomAPI newInstance(retrofit2.Retrofit retrofit) {
    // The result of createRoomApi is passed through f_2.e before being returned, and get() returns
    // whatever that call yields.
    return f_2.e(IntentExtensions.createRoomApi(retrofit));
  }
}
