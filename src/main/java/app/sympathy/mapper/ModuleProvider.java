/*
 * Dagger factory for PushNotificationMapper that takes no inputs; one factory instance is shared
 * through Holder and created on first use of getInstance().
 */
package app.sympathy.mapper;

import dagger.internal.Factory;

public final class ModuleProvider implements Factory<PushNotificationMapper> {

    public static ModuleProvider getInstance() {
        return Holder.getInstance();
    }

    private static final class Holder {
        private static final ModuleProvider INSTANCE = new ModuleProvider();

        static ModuleProvider getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Each call, including each call to get(), yields a distinct mapper.
     */
    public static PushNotificationMapper create() {
        return new PushNotificationMapper();
    }

    @Override
    public PushNotificationMapper get() {
        return create();
    }
}
