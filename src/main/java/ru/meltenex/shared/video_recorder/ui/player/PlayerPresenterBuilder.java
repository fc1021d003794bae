package ru.meltenex.shared.video_recorder.ui.player;

import androidx.lifecycle.MutableLiveData;

import recorder.RecorderData;

import ru.meltenex.shared.video_recorder.domain.interactor.ClearVideoFilesByRecorderDataInteractor;
import ru.meltenex.shared.video_recorder.ui.player.delegate.LoadClipsDelegate;

/**
 * Keeps providers rather than instances so each createPresenter() call resolves fresh
 * dependencies.
 */
public final class PlayerPresenterBuilder {
    private final inject.Provider<MutableLiveData<VideoRecorderPlayerDataState>> stateLiveDataProvider;
    private final inject.Provider<RecorderData> playbackProvider;
    private final inject.Provider<LoadClipsDelegate> delegateProvider;
    private final inject.Provider<ClearVideoFilesByRecorderDataInteractor> interactorProvider;

    public PlayerPresenterBuilder(inject.Provider<MutableLiveData<VideoRecorderPlayerDataState>> stateLiveDataProvider, inject.Provider<RecorderData> playbackProvider, inject.Provider<LoadClipsDelegate> delegateProvider, inject.Provider<ClearVideoFilesByRecorderDataInteractor> interactorProvider) {
        this.stateLiveDataProvider = stateLiveDataProvider;
        this.playbackProvider = playbackProvider;
        this.delegateProvider = delegateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static PlayerPresenterBuilder create(inject.Provider<MutableLiveData<VideoRecorderPlayerDataState>> stateLiveDataProvider, inject.Provider<RecorderData> playbackProvider, inject.Provider<LoadClipsDelegate> delegateProvider, inject.Provider<ClearVideoFilesByRecorderDataInteractor> interactorProvider) {
        return new PlayerPresenterBuilder(stateLiveDataProvider, playbackProvider, delegateProvider, interactorProvider);
    }

    /**
     * Argument order must match the PlayerPresenter constructor: state live data, recorder data,
     * load delegate, then the clear-files interactor.
     */
    public static PlayerPresenter newInstance(MutableLiveData<VideoRecorderPlayerDataState> stateLiveData, RecorderData playback, LoadClipsDelegate delegate, ClearVideoFilesByRecorderDataInteractor interactor) {
        return new PlayerPresenter(stateLiveData, playback, delegate, interactor);
    }

    /**
     * Each call asks every provider again, so whether presenters share the live data or delegate
     * depends on how those providers are scoped.
     */
    public PlayerPresenter createPresenter() {
        return newInstance(stateLiveDataProvider.get(), playbackProvider.get(), delegateProvider.get(), interactorProvider.get());
    }
}
