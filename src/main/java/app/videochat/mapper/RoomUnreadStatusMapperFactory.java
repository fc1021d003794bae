package app.videochat.mapper;

import dagger.internal.Factory;

/** The video chat engine's factory of the RoomUnreadStatusMapper; the mapper takes nothing, so one factory serves every graph. */
public final class RoomUnreadStatusMapperFactory implements Factory<RoomUnreadStatusMapper> {
    private static final RoomUnreadStatusMapperFactory INSTANCE = new RoomUnreadStatusMapperFactory();

    @Override
    public RoomUnreadStatusMapper get() {
        return newInstance();
    }

    public static RoomUnreadStatusMapperFactory create() {
        return INSTANCE;
    }

    public static RoomUnreadStatusMapper newInstance() {
        return new RoomUnreadStatusMapper();
    }
}
