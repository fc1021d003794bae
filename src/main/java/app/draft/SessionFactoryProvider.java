/*
 * Adapts SessionFactory to the RoomDraftHandler.Factory interface, so create(roomId) forwards to
 * SessionFactory.obtain. createProvider wraps one adapter in an InstanceFactory, a Provider that
 * returns that same adapter on every get.
 */
package app.draft;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class SessionFactoryProvider implements RoomDraftHandler.Factory {
    private final SessionFactory factory;

    SessionFactoryProvider(SessionFactory factory) {
        this.factory = factory;
    }

    public static Provider<RoomDraftHandler.Factory> createProvider(SessionFactory factory) {
        return InstanceFactory.create(new SessionFactoryProvider(factory));
    }

    @Override
    public RoomDraftHandler create(String str) {
        return this.factory.obtain(str);
    }
}
