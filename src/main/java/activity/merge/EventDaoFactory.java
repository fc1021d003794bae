package activity.merge;

import dagger.internal.Factory;

public final class EventDaoFactory implements Factory<ActivityListMergerImpl> {
    /**
     * Gets the instance.
     *
     * @return the instance
     */
    public static EventDaoFactory getInstance() {
        // The holder class is initialized only on this first call, so the single factory is built
        // lazily and once, with the JVM guarding that initialization.
        return InstanceHolder.getInstance();
    }

    /**
     * Instance holder.
     */
    private static final class InstanceHolder {
        /** The instance. */
        private static final EventDaoFactory INSTANCE = new EventDaoFactory();

        /**
         * Gets the instance.
         *
         * @return the instance
         */
        static EventDaoFactory getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Creates a new {@link ActivityListMergerImpl} instance.
     *
     * @return a new {@link ActivityListMergerImpl} instance.
     */
    public static ActivityListMergerImpl createEventDao() {
        return new ActivityListMergerImpl();
    }

    @Override
    public ActivityListMergerImpl get() {
        // Each call builds a fresh ActivityListMergerImpl; only the factory itself is shared.
        return createEventDao();
    }
}
