package app.videochat.mapper;

import dagger.internal.Factory;

/** The video chat engine's factory of the RoomEntityMapper; the mapper takes nothing, so one factory serves every graph. */
public final class RoomEntityMapperFactory implements Factory<RoomEntityMapper> {
    private static final RoomEntityMapperFactory INSTANCE = new RoomEntityMapperFactory();

    @Override
    public RoomEntityMapper get() {
        return newInstance();
    }

    public static RoomEntityMapperFactory create() {
        return INSTANCE;
    }

    public static RoomEntityMapper newInstance() {
        return new RoomEntityMapper();
    }
}
