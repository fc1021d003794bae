package org.gallarel.android.sdk.internal.session.room;

/**
 * Builds ej.a_2 from the retrofit2.Retrofit that retrofitProvider supplies.
 */
public final class RoomApiProvider implements ne.d_2<ej.a_2> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public RoomApiProvider(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static RoomApiProvider create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new RoomApiProvider(retrofitProvider);
  }

  /**
   * The value from IntentExtensions.provideRoomApi goes through ne.f_2.e before it is returned.
   */
  public static ej.a_2 provide(retrofit2.Retrofit retrofit) {
    return ne.f_2.e(IntentExtensions.provideRoomApi(retrofit));
  }

  @Override
  public ej.a_2 get() {
    return provide(retrofitProvider.get());
  }
}
