/*
 * Supplies RoomCreationState instances to Dagger with no dependencies, so every create() call
 * returns one shared factory object.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import dagger.internal.Factory;

public final class CreateRoomSingletonFactory implements Factory<RoomCreationState> {
    public static CreateRoomSingletonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RoomCreationState newInstance() {
        return new RoomCreationState();
    }

    @Override
    public RoomCreationState get() {
        return newInstance();
    }

    /**
     * Holder class: the JVM creates INSTANCE only when create() first touches this class, and
     * class initialization makes that creation thread-safe without locks.
     */
    private static final class InstanceHolder {
        private static final CreateRoomSingletonFactory INSTANCE = new CreateRoomSingletonFactory();
    }
}
