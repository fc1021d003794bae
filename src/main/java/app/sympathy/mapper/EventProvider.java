/*
 * Dagger factory for SympathyStatusMapper that needs no dependencies; the factory itself is one
 * lazily created instance held by Holder.
 */
package app.sympathy.mapper;

import dagger.internal.Factory;

public final class EventProvider implements Factory<SympathyStatusMapper> {

    public static EventProvider getInstance() {
        return Holder.getInstance();
    }

    private static final class Holder {
        private static final EventProvider INSTANCE = new EventProvider();

        static EventProvider getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns a new mapper on every call, and get() delegates here, so no mapper is reused.
     */
    public static SympathyStatusMapper create() {
        return new SympathyStatusMapper();
    }

    @Override
    public SympathyStatusMapper get() {
        return create();
    }
}
