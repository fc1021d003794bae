/*
 * A Dagger factory whose get and create each return a fresh LocationMapper; only the factory
 * object is shared.
 */
package app.providers;

import dagger.internal.Factory;

public final class PresenterProvider implements Factory<LocationMapper> {

    public static PresenterProvider getInstance() {
        return PresenterProvider.PresenterProviderHolder.getInstance();
    }

    public static LocationMapper create() {
        return new LocationMapper();
    }

    @Override
    public LocationMapper get() {
        return create();
    }

    /**
     * The holder's static field is initialized when getInstance first touches this nested class.
     */
    private static final class PresenterProviderHolder {
        private static final PresenterProvider instance = new PresenterProvider();

        static PresenterProvider getInstance() {
            return instance;
        }
    }

}
