package org.gallarel.android.sdk.internal.session.room;

/**
 * Wraps the String from idProvider in a RoomIdHolder. The String is read again on each get() call.
 */
public final class RoomIdFactory implements ne.d_2<RoomIdHolder> {
  private final Ne.a_2<String> idProvider;

  public RoomIdFactory(Ne.a_2<String> idProvider) {
    this.idProvider = idProvider;
  }

  public static RoomIdFactory create(Ne.a_2<String> idProvider) {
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
