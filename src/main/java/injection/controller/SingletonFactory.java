/*
 * Dependency-free Dagger factory for Service. The factory is one shared instance, created lazily
 * through the nested holder class, but each get call constructs a new Service.
 */
package injection.controller;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<Service> {
    @Override
    public Service get() {
        return newInstance();
    }

    public static SingletonFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static Service newInstance() {
        return new Service();
    }

    private static final class InstanceHolder {
        private static final SingletonFactory instance = new SingletonFactory();

        static SingletonFactory getInstance() {
            return instance;
        }
    }
}
