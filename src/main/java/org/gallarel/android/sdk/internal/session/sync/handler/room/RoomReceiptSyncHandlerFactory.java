/*
 * Dependency-free Dagger factory for RoomReceiptSyncHandler. A single factory instance is shared
 * through a nested holder class, but get() and createHandler still construct a new handler on
 * every call.
 */
package org.gallarel.android.sdk.internal.session.sync.handler.room;

import dagger.internal.Factory;

public final class RoomReceiptSyncHandlerFactory implements Factory<RoomReceiptSyncHandler> {

  @Override
  public RoomReceiptSyncHandler get() {
    return createHandler();
  }

  public static RoomReceiptSyncHandlerFactory getInstance() {
    return RoomReceiptHandlerHolder.getInstance();
  }

  public static RoomReceiptSyncHandler createHandler() {
    return new RoomReceiptSyncHandler();
  }

  /**
   * The JVM initializes this holder class once and thread-safely, on the first getInstance call,
   * so no locking is needed.
   */
  private static final class RoomReceiptHandlerHolder {
    private static final RoomReceiptSyncHandlerFactory instance = new RoomReceiptSyncHandlerFactory();

    static RoomReceiptSyncHandlerFactory getInstance() {
      return instance;
    }
  }
}
