/*
 * Dagger factory that builds a new SessionDataStore on every get() call; only the factory object
 * itself is single, held in a nested class.
 */
package di.singletons;

import dagger.internal.Factory;

public final class ProviderSingletonFactory implements Factory<SessionDataStore> {

    public static ProviderSingletonFactory getInstance() {
        return SingletonHolder.getFactory();
    }

    public static SessionDataStore createInstance() {
        return new SessionDataStore();
    }

    @Override
    public SessionDataStore get() {
        return createInstance();
    }

    private static final class SingletonHolder {
        /**
         * Created by JVM class initialization on the first getInstance call.
         */
        private static final ProviderSingletonFactory factory = new ProviderSingletonFactory();

        static ProviderSingletonFactory getFactory() {
            return factory;
        }
    }
}
