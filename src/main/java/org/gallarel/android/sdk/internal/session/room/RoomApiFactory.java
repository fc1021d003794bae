package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a RoomAPI from the Retrofit instance supplied at call time.
 */
public final class RoomApiFactory implements Factory<RoomAPI> {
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
    // The result of createRoomApi is passed through Preconditions.checkNotNullFromProvides before being returned, and get() returns
    // whatever that call yields.
    return Preconditions.checkNotNullFromProvides(IntentExtensions.createRoomApi(retrofit));
  }
}
