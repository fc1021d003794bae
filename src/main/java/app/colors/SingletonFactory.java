/*
 * Dagger factory for ResponseColorMapper, which takes no dependencies. The factory itself is a
 * lazily created singleton held in a nested class, yet get builds a new mapper on every call.
 */
package app.colors;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ResponseColorMapper> {
    @Override
    public ResponseColorMapper get() {
        return newInstance();
    }

    public static SingletonFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static ResponseColorMapper newInstance() {
        return new ResponseColorMapper();
    }

    private static final class InstanceHolder {
        private static final SingletonFactory instance = new SingletonFactory();

        static SingletonFactory getInstance() {
            return instance;
        }
    }
}
