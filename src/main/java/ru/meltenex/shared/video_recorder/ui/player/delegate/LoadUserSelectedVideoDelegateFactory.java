/*
 * Builds the player delegate that loads a video the user chose, from a DispatchersProvider, the
 * player state LiveData, a VideoFileInspector, a UserFileStorage and a
 * PrepareImagePreviewInteractor. Providers are kept until createDelegate, which resolves them and
 * hands the values to the static newInstance in constructor order. Apart from UserFileStorage
 * taking the place of the clip-files interactor, the shape matches
 * LoadRecordedClipsDelegateFactory.
 */
package ru.meltenex.shared.video_recorder.ui.player.delegate;

import androidx.lifecycle.MutableLiveData;

import dispatchers.DispatchersProvider;

import app.storage.UserFileStorage;
import javax.inject.Provider;

import ru.meltenex.shared.video_recorder.domain.interactor.PrepareImagePreviewInteractor;
import ru.meltenex.shared.video_recorder.ui.player.VideoRecorderPlayerDataState;
import ru.meltenex.shared.video_recorder.util.VideoFileInspector;

public final class LoadUserSelectedVideoDelegateFactory {
    /**
     * recorderProvider yields the DispatchersProvider, playerProvider the LiveData, imageProvider
     * the VideoFileInspector and videoProvider the UserFileStorage; the constructor, create and
     * newInstance parameters follow this same order.
     */
    private final Provider<DispatchersProvider> recorderProvider;
    private final Provider<MutableLiveData<VideoRecorderPlayerDataState>> playerProvider;
    private final Provider<VideoFileInspector> imageProvider;
    private final Provider<UserFileStorage> videoProvider;
    private final Provider<PrepareImagePreviewInteractor> previewInteractorProvider;

    public LoadUserSelectedVideoDelegateFactory(Provider<DispatchersProvider> recorderProvider, Provider<MutableLiveData<VideoRecorderPlayerDataState>> playerProvider, Provider<VideoFileInspector> imageProvider, Provider<UserFileStorage> videoProvider, Provider<PrepareImagePreviewInteractor> previewInteractorProvider) {
        this.recorderProvider = recorderProvider;
        this.playerProvider = playerProvider;
        this.imageProvider = imageProvider;
        this.videoProvider = videoProvider;
        this.previewInteractorProvider = previewInteractorProvider;
    }

    public static LoadUserSelectedVideoDelegateFactory create(Provider<DispatchersProvider> recorderProvider, Provider<MutableLiveData<VideoRecorderPlayerDataState>> playerProvider, Provider<VideoFileInspector> imageProvider, Provider<UserFileStorage> videoProvider, Provider<PrepareImagePreviewInteractor> previewInteractorProvider) {
        return new LoadUserSelectedVideoDelegateFactory(recorderProvider, playerProvider, imageProvider, videoProvider, previewInteractorProvider);
    }

    /**
     * Static, so a delegate can be built from values already at hand without going through
     * providers.
     */
    public static VideoRecorderPlayerLoadUserSelectedVideoDelegateImpl newInstance(DispatchersProvider recorder, MutableLiveData<VideoRecorderPlayerDataState> player, VideoFileInspector image, UserFileStorage video, PrepareImagePreviewInteractor previewInteractor) {
        return new VideoRecorderPlayerLoadUserSelectedVideoDelegateImpl(recorder, player, image, video, previewInteractor);
    }

    public VideoRecorderPlayerLoadUserSelectedVideoDelegateImpl createDelegate() {
        // Every call produces a new delegate from fresh provider lookups; nothing is memoized in
        // this factory.
        return newInstance(recorderProvider.get(), playerProvider.get(), imageProvider.get(), videoProvider.get(), previewInteractorProvider.get());
    }
}
