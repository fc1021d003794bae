/*
 * Adapts a ChannelFactory to RoomSessionAdapter.Factory and wraps one adapter in a Dagger
 * InstanceFactory. Every get on the returned Provider therefore yields that same adapter.
 */
package app.room.channel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ChannelFactoryModule implements RoomSessionAdapter.Factory {

    private final ChannelFactory factory;

    ChannelFactoryModule(ChannelFactory factory) {
        this.factory = factory;
    }

    public static Provider<RoomSessionAdapter.Factory> createProvider(ChannelFactory factory) {
        return InstanceFactory.create(new ChannelFactoryModule(factory));
    }

    @Override
    public RoomSessionAdapter create(String roomId) {
        // Each call still opens a new channel through the factory.
        return factory.openChannel(roomId);
    }
}
