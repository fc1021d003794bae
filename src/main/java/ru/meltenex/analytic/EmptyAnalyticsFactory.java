/*
 * Factory whose get builds a new SympathyDataMapper with its no-argument constructor on every
 * call; the factory itself is one shared instance returned by getInstance.
 */
package ru.meltenex.analytic;

import dagger.internal.Factory;

public final class EmptyAnalyticsFactory implements Factory<SympathyDataMapper> {
    public static EmptyAnalyticsFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static SympathyDataMapper newInstance() {
        return new SympathyDataMapper();
    }

    @Override
    public SympathyDataMapper get() {
        return newInstance();
    }

    /**
     * The JVM creates INSTANCE once, when getInstance first touches this holder class.
     */
    private static final class SingletonHolder {
        private static final EmptyAnalyticsFactory INSTANCE = new EmptyAnalyticsFactory();

        static EmptyAnalyticsFactory getInstance() {
            return INSTANCE;
        }
    }

}
