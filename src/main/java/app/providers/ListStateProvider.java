/*
 * A Dagger factory that returns a new EntityToModelMapper on every get or create call. The factory
 * itself is a lazily created singleton.
 */
package app.providers;

import dagger.internal.Factory;

public final class ListStateProvider implements Factory<EntityToModelMapper> {

    public static ListStateProvider getInstance() {
        return ListStateProviderHolder.getInstance();
    }

    public static EntityToModelMapper create() {
        return new EntityToModelMapper();
    }

    @Override
    public EntityToModelMapper get() {
        return create();
    }

    /**
     * JVM class initialization creates instance once, on the first getInstance call, without
     * explicit locking.
     */
    private static final class ListStateProviderHolder {
        private static final ListStateProvider instance = new ListStateProvider();

        static ListStateProvider getInstance() {
            return instance;
        }
    }

}
