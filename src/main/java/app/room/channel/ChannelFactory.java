/*
 * Builds RoomSessionAdapter instances for an id. The static newChannel takes a v_2 you pass in,
 * and openChannel draws one from the injected Provider.
 */
package app.room.channel;

import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.room.v_2;

public final class ChannelFactory {

    private final Provider<v_2> provider;

    public ChannelFactory(Provider<v_2> provider) {
        this.provider = provider;
    }

    public static ChannelFactory create(Provider<v_2> provider) {
        return new ChannelFactory(provider);
    }

    public static RoomSessionAdapter newChannel(String id, v_2 roomSession) {
        return new RoomSessionAdapter(id, roomSession);
    }

    /**
     * Calls provider.get() each time. Whether calls share a v_2 depends on the Provider passed in.
     */
    public RoomSessionAdapter openChannel(String id) {
        return newChannel(id, provider.get());
    }
}
