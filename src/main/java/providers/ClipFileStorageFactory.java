package providers;

// Dagger's generated factory of a recorder module binding, under the name that the upload worker component
// imports: it hands the binding of app.recorder.di on to the component.

import android.content.Context;
import app.clip.storage.ClipFileStorage;
import app.recorder.di.StorageModule;
import app.storage.UserFileStorage;
import ru.meltenex.shared.video_recorder.util.VideoFileInspector;

public final class ClipFileStorageFactory implements dagger.internal.Factory<UserFileStorage> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<VideoFileInspector> videoUtilsProvider;

    private ClipFileStorageFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<VideoFileInspector> videoUtilsProvider) {
        this.contextProvider = contextProvider;
        this.videoUtilsProvider = videoUtilsProvider;
    }

    public static ClipFileStorageFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<VideoFileInspector> videoUtilsProvider) {
        return new ClipFileStorageFactory(contextProvider, videoUtilsProvider);
    }

    public static ClipFileStorage provideInstance(Context context, VideoFileInspector videoUtils) {
        return StorageModule.INSTANCE.provideRecordingStorage(context, videoUtils);
    }

    @Override
    public UserFileStorage get() {
        return provideInstance(contextProvider.get(), videoUtilsProvider.get());
    }
}
