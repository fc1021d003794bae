/*
 * Dagger factory for UserVideosDataDelegateImpl, whose constructor takes eleven dependencies.
 * These include upload and video interactors, a UserVideosDataDelegateState, a LiveData of
 * CurrentState and a DispatchersProvider. The constructor and create only store the eleven
 * providers, and nothing is resolved until get(). get() resolves each provider once and forwards
 * the results positionally through newInstance to the delegate's constructor, so newInstance is
 * also the way to build a delegate from dependencies already in hand.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos.delegates.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import upload.VideoUploadRepository;
import upload.VideoUploadStatusFlow;

import androidx.lifecycle.LiveData;

import app.profile.mapper.ProfileVideoMapper;
import app.publish.PublishVideoStateProvider;
import app.resources16.ColorResolver;

import clips.ClipDeleter;

import dispatchers.DispatchersProvider;

import ru.meltenex.shared.video_recorder.util.CurrentState;
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos.DeleteUserVideoInteractor;
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos.GetUserVideosInteractor;

public final class UserVideosDataDelegateImplFactory implements Factory<UserVideosDataDelegateImpl> {
    /**
     * Each field holds a Provider, not the dependency itself, so a dependency is created or looked
     * up only when get() runs.
     */
    private final Provider<ColorResolver> videoRecorder;
    private final Provider<VideoUploadRepository> videoUploadRepository;
    private final Provider<VideoUploadStatusFlow> uploadStatusFlow;
    private final Provider<ProfileVideoMapper> uploadScheduler;
    private final Provider<GetUserVideosInteractor> getUserVideos;
    private final Provider<DeleteUserVideoInteractor> deleteUserVideo;
    private final Provider<ClipDeleter> playbackTracker;
    private final Provider<PublishVideoStateProvider> analyticsTracker;
    /**
     * The state provider is resolved like the others on each get(). Whether two delegates share
     * one UserVideosDataDelegateState depends on how that provider is bound.
     */
    private final Provider<UserVideosDataDelegateImpl.UserVideosDataDelegateState> state;
    /**
     * The LiveData of CurrentState is passed through as-is; this factory neither observes it nor
     * reads its value.
     */
    private final Provider<LiveData<CurrentState>> recorderCallbacks;
    private final Provider<DispatchersProvider> navigator;

    public UserVideosDataDelegateImplFactory(Provider<ColorResolver> videoRecorder, Provider<VideoUploadRepository> videoUploadRepository, Provider<VideoUploadStatusFlow> uploadStatusFlow, Provider<ProfileVideoMapper> uploadScheduler, Provider<GetUserVideosInteractor> getUserVideos, Provider<DeleteUserVideoInteractor> deleteUserVideo, Provider<ClipDeleter> playbackTracker, Provider<PublishVideoStateProvider> analyticsTracker, Provider<UserVideosDataDelegateImpl.UserVideosDataDelegateState> state, Provider<LiveData<CurrentState>> recorderCallbacks, Provider<DispatchersProvider> navigator) {
        this.videoRecorder = videoRecorder;
        this.videoUploadRepository = videoUploadRepository;
        this.uploadStatusFlow = uploadStatusFlow;
        this.uploadScheduler = uploadScheduler;
        this.getUserVideos = getUserVideos;
        this.deleteUserVideo = deleteUserVideo;
        this.playbackTracker = playbackTracker;
        this.analyticsTracker = analyticsTracker;
        this.state = state;
        this.recorderCallbacks = recorderCallbacks;
        this.navigator = navigator;
    }

    /**
     * Static creator of the factory. It is equivalent to the constructor and likewise resolves
     * nothing.
     */
    public static UserVideosDataDelegateImplFactory create(Provider<ColorResolver> videoRecorder, Provider<VideoUploadRepository> videoUploadRepository, Provider<VideoUploadStatusFlow> uploadStatusFlow, Provider<ProfileVideoMapper> uploadScheduler, Provider<GetUserVideosInteractor> getUserVideos, Provider<DeleteUserVideoInteractor> deleteUserVideo, Provider<ClipDeleter> playbackTracker, Provider<PublishVideoStateProvider> analyticsTracker, Provider<UserVideosDataDelegateImpl.UserVideosDataDelegateState> state, Provider<LiveData<CurrentState>> recorderCallbacks, Provider<DispatchersProvider> navigator) {
        return new UserVideosDataDelegateImplFactory(videoRecorder, videoUploadRepository, uploadStatusFlow, uploadScheduler, getUserVideos, deleteUserVideo, playbackTracker, analyticsTracker, state, recorderCallbacks, navigator);
    }

    /**
     * Builds a delegate directly from already-resolved dependencies. No argument is null-checked
     * here, so a null reaches the delegate's constructor unchanged.
     */
    public static UserVideosDataDelegateImpl newInstance(ColorResolver videoRecorder, VideoUploadRepository videoUploadRepository, VideoUploadStatusFlow uploadStatusFlow, ProfileVideoMapper uploadScheduler, GetUserVideosInteractor getUserVideos, DeleteUserVideoInteractor deleteUserVideo, ClipDeleter playbackTracker, PublishVideoStateProvider analyticsTracker, UserVideosDataDelegateImpl.UserVideosDataDelegateState state, LiveData<CurrentState> recorderCallbacks, DispatchersProvider navigator) {
        return new UserVideosDataDelegateImpl(videoRecorder, videoUploadRepository, uploadStatusFlow, uploadScheduler, getUserVideos, deleteUserVideo, playbackTracker, analyticsTracker, state, recorderCallbacks, navigator);
    }

    /**
     * Resolves all eleven providers in declaration order, since Java evaluates arguments left to
     * right, and passes them on in the same order. Every parameter type is distinct, so placing
     * two arguments in the wrong order is a compile error rather than silent miswiring.
     */
    @Override
    public UserVideosDataDelegateImpl get() {
        return newInstance(videoRecorder.get(), videoUploadRepository.get(), uploadStatusFlow.get(), uploadScheduler.get(), getUserVideos.get(), deleteUserVideo.get(), playbackTracker.get(), analyticsTracker.get(), state.get(), recorderCallbacks.get(), navigator.get());
    }
}
