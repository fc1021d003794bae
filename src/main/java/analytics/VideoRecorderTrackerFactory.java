package analytics;

// Dagger's generated factory of the recorder's analytics tracker, under the name that the upload worker
// component imports.

import android.content.Context;
import app.videorecorder.analytics.VideoRecorderTracker;
import app.videorecorder.analytics.VideoRecorderTrackerImpl;
import dagger.internal.Factory;

public final class VideoRecorderTrackerFactory implements Factory<VideoRecorderTracker> {
    private final javax.inject.Provider<Context> contextProvider;

    private VideoRecorderTrackerFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static VideoRecorderTrackerFactory create(javax.inject.Provider<Context> contextProvider) {
        return new VideoRecorderTrackerFactory(contextProvider);
    }

    @Override
    public VideoRecorderTracker get() {
        return new VideoRecorderTrackerImpl(contextProvider.get());
    }
}
