/*
 * Builds the delegate that loads recorded clips for the player from a DispatchersProvider, the
 * player state LiveData, a VideoFileInspector, a GetClipFilesInteractor and a
 * PrepareImagePreviewInteractor. It does not implement Factory; callers use createDelegate, which
 * resolves all five providers at that moment and passes the values to newInstance. It mirrors
 * LoadUserSelectedVideoDelegateFactory, whose fourth dependency is a UserFileStorage instead of
 * the clip-files interactor.
 */
package ru.meltenex.shared.video_recorder.ui.player.delegate;

import androidx.lifecycle.MutableLiveData;

import dispatchers.DispatchersProvider;
import javax.inject.Provider;

import ru.meltenex.shared.video_recorder.domain.interactor.GetClipFilesInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.PrepareImagePreviewInteractor;
import ru.meltenex.shared.video_recorder.ui.player.VideoRecorderPlayerDataState;
import ru.meltenex.shared.video_recorder.util.VideoFileInspector;

public final class LoadRecordedClipsDelegateFactory {
    /**
     * recorderProvider yields the DispatchersProvider, playerProvider the state LiveData and
     * imageProvider the VideoFileInspector; every constructor and factory method here takes the
     * dependencies in this field order.
     */
    private final Provider<DispatchersProvider> recorderProvider;
    private final Provider<MutableLiveData<VideoRecorderPlayerDataState>> playerProvider;
    private final Provider<VideoFileInspector> imageProvider;
    private final Provider<GetClipFilesInteractor> clipsInteractorProvider;
    private final Provider<PrepareImagePreviewInteractor> previewInteractorProvider;

    public LoadRecordedClipsDelegateFactory(Provider<DispatchersProvider> recorderProvider, Provider<MutableLiveData<VideoRecorderPlayerDataState>> playerProvider, Provider<VideoFileInspector> imageProvider, Provider<GetClipFilesInteractor> clipsInteractorProvider, Provider<PrepareImagePreviewInteractor> previewInteractorProvider) {
        this.recorderProvider = recorderProvider;
        this.playerProvider = playerProvider;
        this.imageProvider = imageProvider;
        this.clipsInteractorProvider = clipsInteractorProvider;
        this.previewInteractorProvider = previewInteractorProvider;
    }

    public static LoadRecordedClipsDelegateFactory create(Provider<DispatchersProvider> recorderProvider, Provider<MutableLiveData<VideoRecorderPlayerDataState>> playerProvider, Provider<VideoFileInspector> imageProvider, Provider<GetClipFilesInteractor> clipsInteractorProvider, Provider<PrepareImagePreviewInteractor> previewInteractorProvider) {
        return new LoadRecordedClipsDelegateFactory(recorderProvider, playerProvider, imageProvider, clipsInteractorProvider, previewInteractorProvider);
    }

    public static VideoRecorderPlayerLoadRecordedClipsDelegateImpl newInstance(DispatchersProvider recorder, MutableLiveData<VideoRecorderPlayerDataState> player, VideoFileInspector image, GetClipFilesInteractor clipsInteractor, PrepareImagePreviewInteractor previewInteractor) {
        return new VideoRecorderPlayerLoadRecordedClipsDelegateImpl(recorder, player, image, clipsInteractor, previewInteractor);
    }

    public VideoRecorderPlayerLoadRecordedClipsDelegateImpl createDelegate() {
        // Each call reads every provider anew and returns a new delegate; the LiveData is shared
        // with other consumers only if its provider returns a shared instance.
        return newInstance(recorderProvider.get(), playerProvider.get(), imageProvider.get(), clipsInteractorProvider.get(), previewInteractorProvider.get());
    }
}
