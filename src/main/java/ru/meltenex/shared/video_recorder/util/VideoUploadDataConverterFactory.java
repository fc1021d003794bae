/*
 * Dagger factory for VideoUploadDataConverter, which has no dependencies. A single stateless
 * factory object is shared through getInstance(), yet each get() or newInstance() call constructs
 * a separate converter.
 */
package ru.meltenex.shared.video_recorder.util;

/**
 * Factory для VideoUploadDataConverter.
 * Использует Singleton через getInstance().
 */
public final class VideoUploadDataConverterFactory implements dagger.internal.Factory<VideoUploadDataConverter> {

    public static VideoUploadDataConverterFactory getInstance() {
        return VideoUploadDataConverterFactory.ConverterFactoryInstanceHolder.instance;
    }

    public static VideoUploadDataConverter newInstance() {
        return new VideoUploadDataConverter();
    }

    @Override
    public VideoUploadDataConverter get() {
        return newInstance();
    }

    /**
     * Singleton через Holder (Initialization-on-Demand Holder idiom).
     */
    private static final class ConverterFactoryInstanceHolder {
        /**
         * Set once on the first getInstance() call. Every later call returns this same factory;
         * for example, two getInstance() calls compare equal with ==.
         */
        private static final VideoUploadDataConverterFactory instance = new VideoUploadDataConverterFactory();
    }
}
