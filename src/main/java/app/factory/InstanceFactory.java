/*
 * Hands out one shared factory whose get() builds a fresh FeatureToggle on every call through
 * createPresenter.
 */
package app.factory;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<FeatureToggle> {
    /**
     * Holder is loaded only on the first getInstance call, so class initialization creates
     * INSTANCE lazily and exactly once.
     */
    private static final class Holder {
        private static final InstanceFactory INSTANCE = new InstanceFactory();

        static InstanceFactory instance() {
            return INSTANCE;
        }
    }

    public static InstanceFactory getInstance() {
        return InstanceFactory.Holder.instance();
    }

    public static FeatureToggle createPresenter() {
        return new FeatureToggle();
    }

    @Override
    public FeatureToggle get() {
        return createPresenter();
    }
}
