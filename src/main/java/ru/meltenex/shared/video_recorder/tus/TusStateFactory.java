/*
 * Creates TusUploadFactory instances that need no dependencies, each get() returning a new one.
 */
package ru.meltenex.shared.video_recorder.tus;

import dagger.internal.Factory;

public final class TusStateFactory implements Factory<TusUploadFactory> {

    @Override
    public TusUploadFactory get() {
        return newInstance();
    }

    public static TusStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TusUploadFactory newInstance() {
        return new TusUploadFactory();
    }

    /**
     * This holder class initializes on the first getInstance call, so the single TusStateFactory
     * is created lazily and only once.
     */
    private static final class InstanceHolder {
        private static final TusStateFactory INSTANCE = new TusStateFactory();
    }
}
