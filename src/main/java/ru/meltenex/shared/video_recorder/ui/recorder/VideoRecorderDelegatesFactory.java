/*
 * Gathers six delegates into one VideoRecorderViewModel.ViewModelDelegates bundle: state handling,
 * actions, camera, initialization, video file picking and timeline configuration. It implements
 * Dagger's Factory, so the graph calls get(), which resolves all six providers and passes the
 * results to newInstance. VideoRecorderViewModelBuilder pairs this bundle with a LiveDataHolder
 * when it constructs the view model.
 */
package ru.meltenex.shared.video_recorder.ui.recorder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoRecorderActionsDelegate;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoRecorderCameraDelegateImpl;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoRecorderInitializerDelegateImpl;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoRecorderStateHandlerDelegate;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoRecorderVideoFilePickDelegateImpl;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.TimelineConfigDelegate;

public final class VideoRecorderDelegatesFactory implements Factory<VideoRecorderViewModel.ViewModelDelegates> {

    /**
     * One provider per delegate; nothing is resolved until get() runs, so creating this factory
     * builds no delegate.
     */
    private final Provider<VideoRecorderStateHandlerDelegate> stateHandlerProvider;
    /**
     * uploadDelegateProvider yields the VideoRecorderActionsDelegate, which newInstance receives
     * second as actionsDelegate.
     */
    private final Provider<VideoRecorderActionsDelegate> uploadDelegateProvider;
    private final Provider<VideoRecorderCameraDelegateImpl> cameraDelegateProvider;
    private final Provider<VideoRecorderInitializerDelegateImpl> initializerDelegateProvider;
    private final Provider<VideoRecorderVideoFilePickDelegateImpl> filePickDelegateProvider;
    /**
     * interactorProvider yields the TimelineConfigDelegate, which newInstance receives last as
     * switchLengthDelegate.
     */
    private final Provider<TimelineConfigDelegate> interactorProvider;

    public VideoRecorderDelegatesFactory(Provider<VideoRecorderStateHandlerDelegate> stateHandlerProvider, Provider<VideoRecorderActionsDelegate> uploadDelegateProvider, Provider<VideoRecorderCameraDelegateImpl> cameraDelegateProvider, Provider<VideoRecorderInitializerDelegateImpl> initializerDelegateProvider, Provider<VideoRecorderVideoFilePickDelegateImpl> filePickDelegateProvider, Provider<TimelineConfigDelegate> interactorProvider) {
        this.stateHandlerProvider = stateHandlerProvider;
        this.uploadDelegateProvider = uploadDelegateProvider;
        this.cameraDelegateProvider = cameraDelegateProvider;
        this.initializerDelegateProvider = initializerDelegateProvider;
        this.filePickDelegateProvider = filePickDelegateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static VideoRecorderDelegatesFactory create(Provider<VideoRecorderStateHandlerDelegate> stateHandlerProvider, Provider<VideoRecorderActionsDelegate> uploadDelegateProvider, Provider<VideoRecorderCameraDelegateImpl> cameraDelegateProvider, Provider<VideoRecorderInitializerDelegateImpl> initializerDelegateProvider, Provider<VideoRecorderVideoFilePickDelegateImpl> filePickDelegateProvider, Provider<TimelineConfigDelegate> interactorProvider) {
        return new VideoRecorderDelegatesFactory(stateHandlerProvider, uploadDelegateProvider, cameraDelegateProvider, initializerDelegateProvider, filePickDelegateProvider, interactorProvider);
    }

    /**
     * get() builds the bundle through this method, and callers can also use it directly when the
     * six delegates already exist; the parameter order mirrors the ViewModelDelegates constructor.
     */
    public static VideoRecorderViewModel.ViewModelDelegates newInstance(VideoRecorderStateHandlerDelegate stateHandlerDelegate, VideoRecorderActionsDelegate actionsDelegate, VideoRecorderCameraDelegateImpl cameraDelegate, VideoRecorderInitializerDelegateImpl initializerDelegate, VideoRecorderVideoFilePickDelegateImpl filePickDelegate, TimelineConfigDelegate switchLengthDelegate) {
        return new VideoRecorderViewModel.ViewModelDelegates(stateHandlerDelegate, actionsDelegate, cameraDelegate, initializerDelegate, filePickDelegate, switchLengthDelegate);
    }

    @Override
    public VideoRecorderViewModel.ViewModelDelegates get() {
        // Providers are resolved left to right on each call, so each get() yields a new bundle;
        // whether delegates are shared between bundles depends on each provider's scoping.
        return newInstance(stateHandlerProvider.get(), uploadDelegateProvider.get(), cameraDelegateProvider.get(), initializerDelegateProvider.get(), filePickDelegateProvider.get(), interactorProvider.get());
    }
}
