/*
 * Supplies RoomStateSyncHandler objects that need no dependencies. The factory itself is a single
 * instance reached through getInstance, while get() and createHandler return a new handler each
 * time.
 */
package org.gallarel.android.sdk.internal.session.sync.handler.room;

import dagger.internal.Factory;

public final class RoomStateSyncHandlerFactory implements Factory<RoomStateSyncHandler> {

    @Override
    public RoomStateSyncHandler get() {
        return createHandler();
    }

    public static RoomStateSyncHandlerFactory getInstance() {
        return RoomStateHandlerHolder.getInstance();
    }

    public static RoomStateSyncHandler createHandler() {
        return new RoomStateSyncHandler();
    }

    private static final class RoomStateHandlerHolder {

        /**
         * Created when the holder class is first initialized, and that happens only on the first
         * getInstance call.
         */
        private static final RoomStateSyncHandlerFactory instance = new RoomStateSyncHandlerFactory();

        static RoomStateSyncHandlerFactory getInstance() {
            return instance;
        }
    }
}
