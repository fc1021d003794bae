/*
 * Builds PlayerPresenter instances from four dependencies: the player state LiveData, the
 * RecorderData, a LoadClipsDelegate and the interactor that clears video files by recorder data.
 * Providers are stored at construction and resolved only in createPresenter, which
 * PlayerPresenterFactoryProvider.create calls for each presenter.
 */
package ru.meltenex.shared.video_recorder.ui.player;

import androidx.lifecycle.MutableLiveData;
import javax.inject.Provider;

import recorder.RecorderData;

import ru.meltenex.shared.video_recorder.domain.interactor.ClearVideoFilesByRecorderDataInteractor;
import ru.meltenex.shared.video_recorder.ui.player.delegate.LoadClipsDelegate;

public final class PlayerPresenterBuilder {
    private final Provider<MutableLiveData<VideoRecorderPlayerDataState>> stateLiveDataProvider;
    private final Provider<RecorderData> playbackProvider;
    private final Provider<LoadClipsDelegate> delegateProvider;
    private final Provider<ClearVideoFilesByRecorderDataInteractor> interactorProvider;

    public PlayerPresenterBuilder(Provider<MutableLiveData<VideoRecorderPlayerDataState>> stateLiveDataProvider, Provider<RecorderData> playbackProvider, Provider<LoadClipsDelegate> delegateProvider, Provider<ClearVideoFilesByRecorderDataInteractor> interactorProvider) {
        this.stateLiveDataProvider = stateLiveDataProvider;
        this.playbackProvider = playbackProvider;
        this.delegateProvider = delegateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static PlayerPresenterBuilder create(Provider<MutableLiveData<VideoRecorderPlayerDataState>> stateLiveDataProvider, Provider<RecorderData> playbackProvider, Provider<LoadClipsDelegate> delegateProvider, Provider<ClearVideoFilesByRecorderDataInteractor> interactorProvider) {
        return new PlayerPresenterBuilder(stateLiveDataProvider, playbackProvider, delegateProvider, interactorProvider);
    }

    /**
     * Lets callers that already hold the four values build a presenter without providers; the
     * argument order matches the PlayerPresenter constructor, and createPresenter also goes
     * through here.
     */
    public static PlayerPresenter newInstance(MutableLiveData<VideoRecorderPlayerDataState> stateLiveData, RecorderData playback, LoadClipsDelegate delegate, ClearVideoFilesByRecorderDataInteractor interactor) {
        return new PlayerPresenter(stateLiveData, playback, delegate, interactor);
    }

    public PlayerPresenter createPresenter() {
        // Resolves all four providers on every call, so whether two presenters share a LiveData or
        // delegate depends on how those providers are scoped.
        return newInstance(stateLiveDataProvider.get(), playbackProvider.get(), delegateProvider.get(), interactorProvider.get());
    }
}
