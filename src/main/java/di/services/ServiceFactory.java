/*
 * Dagger factory for TimelineFactory that needs no inputs and builds a fresh TimelineFactory on
 * every get() call.
 */
package di.services;

import dagger.internal.Factory;
import timeline.TimelineFactory;

public final class ServiceFactory implements Factory<TimelineFactory> {

    public static ServiceFactory getInstance() {
        return ServiceFactoryHolder.instance;
    }

    public static TimelineFactory createService() {
        return new TimelineFactory();
    }

    @Override
    public TimelineFactory get() {
        return createService();
    }

    /**
     * The JVM creates the shared ServiceFactory only when getInstance first touches this holder.
     */
    private static final class ServiceFactoryHolder {

        private static final ServiceFactory instance = new ServiceFactory();

    }

}
