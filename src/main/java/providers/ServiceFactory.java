/*
 * Builds a RoomTimelineLoader for a given room id, taking its other three constructor arguments
 * from injected providers. createService routes through the static provideService, which can also
 * be called directly with explicit values.
 */
package providers;

import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.mapper.A_2;

public final class ServiceFactory {

    private final Provider<String> stringProvider;
    private final Provider<ke.c_2> configProvider;
    private final Provider<A_2> mapperProvider;

    public ServiceFactory(
            Provider<String> idProvider,
            Provider<ke.c_2> monarchyProvider,
            Provider<A_2> eventMapperProvider) {
        this.stringProvider = idProvider;
        this.configProvider = monarchyProvider;
        this.mapperProvider = eventMapperProvider;
    }

    public static ServiceFactory create(
            Provider<String> idProvider,
            Provider<ke.c_2> monarchyProvider,
            Provider<A_2> eventMapperProvider) {
        return new ServiceFactory(idProvider, monarchyProvider, eventMapperProvider);
    }

    public static RoomTimelineLoader provideService(String roomId, String sessionId, ke.c_2 monarchy, A_2 eventMapper) {
        return new RoomTimelineLoader(roomId, sessionId, monarchy, eventMapper);
    }

    public RoomTimelineLoader createService(String roomId) {
        // Every call asks all three providers again, so whether loaders share these values depends
        // on the providers passed in; the string provider's value becomes the sessionId argument.
        return provideService(roomId, stringProvider.get(), configProvider.get(), mapperProvider.get());
    }
}
