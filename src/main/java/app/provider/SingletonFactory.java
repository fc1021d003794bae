/*
 * Supplies ProgressDataFactory for dependency injection. One factory object lives in a lazily
 * loaded holder class, while create() and get() build a new ProgressDataFactory on every call.
 */
package app.provider;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ProgressDataFactory> {

    public static SingletonFactory getInstance(){
        return Holder.INSTANCE;
    }

    public static ProgressDataFactory create() {
        return new ProgressDataFactory();
    }

    @Override
    public ProgressDataFactory get() {
        return create();
    }

    /**
     * The JVM initializes this holder once, on the first getInstance() call, so INSTANCE is built
     * only when first requested.
     */
    private static final class Holder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();
    }
}
