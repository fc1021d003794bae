/*
 * Builds a VideoValidator from a VideoFileInspector and a VideoRecorderTracker. get resolves both
 * providers and hands them to newVideoDomain, which calls the VideoValidator constructor with the
 * inspector first. create only wraps the providers, and each get returns a new validator.
 */
package ru.meltenex.shared.video_recorder.domain;

import app.videorecorder.analytics.VideoRecorderTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.shared.video_recorder.util.VideoFileInspector;

public final class VideoDomainFactory implements Factory<VideoValidator> {
    private final Provider<VideoFileInspector> fileInspector;

    private final Provider<VideoRecorderTracker> analyticsTracker;

    public VideoDomainFactory(Provider<VideoFileInspector> fileInspector,
                              Provider<VideoRecorderTracker> analyticsTracker) {
        this.fileInspector = fileInspector;
        this.analyticsTracker = analyticsTracker;
    }

    public static VideoDomainFactory create(Provider<VideoFileInspector> fileInspector,
                                            Provider<VideoRecorderTracker> analyticsTracker) {
        return new VideoDomainFactory(fileInspector, analyticsTracker);
    }

    /**
     * Despite the method name, the result is a VideoValidator; callers with resolved instances can
     * use it without any providers.
     */
    public static VideoValidator newVideoDomain(
            VideoFileInspector fileInspector,
            VideoRecorderTracker analyticsTracker) {
        return new VideoValidator(fileInspector, analyticsTracker);
    }

    @Override
    public VideoValidator get() {
        return newVideoDomain(fileInspector.get(), analyticsTracker.get());
    }

}
