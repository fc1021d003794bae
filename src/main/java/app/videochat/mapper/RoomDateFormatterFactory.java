package app.videochat.mapper;

import dagger.internal.Factory;

/** The video chat engine's factory of the RoomDateFormatter; the mapper takes nothing, so one factory serves every graph. */
public final class RoomDateFormatterFactory implements Factory<RoomDateFormatter> {
    private static final RoomDateFormatterFactory INSTANCE = new RoomDateFormatterFactory();

    @Override
    public RoomDateFormatter get() {
        return newInstance();
    }

    public static RoomDateFormatterFactory create() {
        return INSTANCE;
    }

    public static RoomDateFormatter newInstance() {
        return new RoomDateFormatter();
    }
}
