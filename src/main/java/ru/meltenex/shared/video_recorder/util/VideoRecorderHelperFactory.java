/*
 * Dagger factory for VideoFileInspector, which needs no dependencies. Because the factory holds no
 * state, one shared factory is exposed through getInstance(), while get() still builds a new
 * inspector on every call.
 */
package ru.meltenex.shared.video_recorder.util;

/**
 * Factory для VideoFileInspector.
 * Использует Singleton через Holder.
 */
public final class VideoRecorderHelperFactory implements dagger.internal.Factory<VideoFileInspector> {

    public static VideoRecorderHelperFactory getInstance() {
        return VideoRecorderHelperFactory.RecorderHelperFactoryInstanceHolder.instance;
    }

    public static VideoFileInspector newInstance() {
        return new VideoFileInspector();
    }

    @Override
    public VideoFileInspector get() {
        return newInstance();
    }

    /**
     * Singleton через Holder.
     */
    private static final class RecorderHelperFactoryInstanceHolder {
        /**
         * Created when the holder class is first initialized, which happens on the first
         * getInstance() call. JVM class initialization makes this lazy and thread-safe without
         * explicit locking.
         */
        private static final VideoRecorderHelperFactory instance = new VideoRecorderHelperFactory();
    }
}
