/*
 * Dagger factory for Instance; only the factory is shared, held lazily by Holder, while create()
 * and get() return a new Instance on every call.
 */
package di.singleton;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<Instance> {

    public static SingletonProvider getInstance() {
        return Holder.getInstance();
    }

    private static final class Holder {
        private static final SingletonProvider INSTANCE = new SingletonProvider();

        static SingletonProvider getInstance() {
            return INSTANCE;
        }
    }

    public static Instance create() {
        return new Instance();
    }

    @Override
    public Instance get() {
        return create();
    }
}
