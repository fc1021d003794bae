package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds ej.a_2 from the retrofit2.Retrofit that retrofitProvider supplies.
 */
public final class RoomApiProvider implements Factory<ej.a_2> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public RoomApiProvider(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static RoomApiProvider create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new RoomApiProvider(retrofitProvider);
  }

  /**
   * The value from IntentExtensions.provideRoomApi goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ej.a_2 provide(retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(IntentExtensions.provideRoomApi(retrofit));
  }

  @Override
  public ej.a_2 get() {
    return provide(retrofitProvider.get());
  }
}
