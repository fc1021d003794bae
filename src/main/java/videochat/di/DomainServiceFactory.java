/*
 * Supplies the module's RoomResponseMapper: create wraps a module, and get delegates to the static
 * provideRoomResponseMapper, which throws NullPointerException if the module returns null. Each
 * get calls the module again, with no caching here.
 */
package videochat.di;

import app.videochat.mapper.RoomResponseMapper;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DomainServiceFactory implements Factory<RoomResponseMapper> {
    private final VideoChatModule module;

    public DomainServiceFactory(VideoChatModule module) {
        this.module = module;
    }

    public static DomainServiceFactory create(VideoChatModule module) {
        return new DomainServiceFactory(module);
    }

    public static RoomResponseMapper provideRoomResponseMapper(VideoChatModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideRoomResponseMapper());
    }

    @Override
    public RoomResponseMapper get() {
        return provideRoomResponseMapper(this.module);
    }
}
