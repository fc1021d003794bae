/*
 * Adapts a ServiceFactory to RoomTimelineLoader.Factory: create(String) forwards its argument as
 * the room id to createService, and the static create wraps one adapter in an InstanceFactory that
 * returns it on every get().
 */
package providers;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class FactoryProvider implements RoomTimelineLoader.Factory {

    private final ServiceFactory factory;

    FactoryProvider(ServiceFactory factory) {
        this.factory = factory;
    }

    public static Provider<RoomTimelineLoader.Factory> create(ServiceFactory factory) {
        return InstanceFactory.create(new FactoryProvider(factory));
    }

    @Override
    public RoomTimelineLoader create(String s) {
        return factory.createService(s);
    }

}
