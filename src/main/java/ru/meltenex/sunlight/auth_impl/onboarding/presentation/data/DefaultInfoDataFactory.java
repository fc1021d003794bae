package ru.meltenex.sunlight.auth_impl.onboarding.presentation.data;

import dagger.internal.Factory;

/**
 * Needs no dependencies, so one stateless factory instance is shared.
 */
public final class DefaultInfoDataFactory implements Factory<MediaSourceStore> {

    @Override
    public MediaSourceStore get() {
        // The factory is shared but the data object is not: each call returns a new
        // MediaSourceStore.
        return newInstance();
    }

    public static DefaultInfoDataFactory create() {
        return InstanceHolder.instance();
    }

    /**
     * The holder class delays creation of the single instance until create() is first called.
     */
    private static final class InstanceHolder {
        private static final DefaultInfoDataFactory INSTANCE = new DefaultInfoDataFactory();

        static DefaultInfoDataFactory instance() {
            return INSTANCE;
        }
    }

    public static MediaSourceStore newInstance() {
        return new MediaSourceStore();
    }
}
