/*
 * Dagger-style factory for Dependency. getInstance hands out one shared factory, while get and
 * createObject build a new Dependency on each call.
 */
package di.provider;

import dagger.internal.Factory;

public final class DependencyProvider implements Factory<Dependency> {

    public static DependencyProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static Dependency createObject() {
        return new Dependency();
    }

    @Override
    public Dependency get() {
        return createObject();
    }

    /**
     * The nested holder class delays creating the shared instance until getInstance is first
     * called, and JVM class initialization makes that creation happen once.
     */
    private static final class InstanceHolder {

        private static final DependencyProvider instance = new DependencyProvider();

        static DependencyProvider getInstance() {
            return instance;
        }
    }

}
