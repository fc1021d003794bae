/*
 * Builds VideoRecorderViewModel from a LiveDataHolder and a ViewModelDelegates bundle, the types
 * that VideoRecorderViewModelStateFactory and VideoRecorderDelegatesFactory return.
 * VideoRecorderViewModelFactoryProvider.create calls createViewModel, which resolves both
 * providers at that moment.
 */
package ru.meltenex.shared.video_recorder.ui.recorder;

import javax.inject.Provider;

public final class VideoRecorderViewModelBuilder {
    /**
     * stateProvider yields the LiveDataHolder and dependenciesProvider the ViewModelDelegates;
     * both go to the view model constructor in that order.
     */
    private final Provider<VideoRecorderViewModel.LiveDataHolder> stateProvider;
    private final Provider<VideoRecorderViewModel.ViewModelDelegates> dependenciesProvider;

    public VideoRecorderViewModelBuilder(Provider<VideoRecorderViewModel.LiveDataHolder> stateProvider, Provider<VideoRecorderViewModel.ViewModelDelegates> dependenciesProvider) {
        this.stateProvider = stateProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static VideoRecorderViewModelBuilder create(Provider<VideoRecorderViewModel.LiveDataHolder> stateProvider, Provider<VideoRecorderViewModel.ViewModelDelegates> dependenciesProvider) {
        return new VideoRecorderViewModelBuilder(stateProvider, dependenciesProvider);
    }

    public static VideoRecorderViewModel newInstance(VideoRecorderViewModel.LiveDataHolder stateHolder, VideoRecorderViewModel.ViewModelDelegates dependencies) {
        return new VideoRecorderViewModel(stateHolder, dependencies);
    }

    public VideoRecorderViewModel createViewModel() {
        // A new view model per call, built from fresh provider lookups.
        return newInstance(stateProvider.get(), dependenciesProvider.get());
    }
}
