/*
 * A ViewModel that starts clip loading as soon as it is built, stops that loading when it is
 * cleared, and deletes the recorder's files on request. The delegate writes into the
 * MutableLiveData passed in here. The same object is exposed read-only as mediaItemsLive, so
 * observers see whatever the delegate publishes.
 */
package ru.meltenex.shared.video_recorder.ui.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import recorder.RecorderData
import ru.meltenex.shared.video_recorder.domain.interactor.ClearVideoFilesByRecorderDataInteractor
import ru.meltenex.shared.video_recorder.ui.player.delegate.LoadClipsDelegate

class PlayerPresenter(
    mutableMediaItemsLive: MutableLiveData<VideoRecorderPlayerDataState>,
    private val recorderData: RecorderData,
    private val loadClipsDelegate: LoadClipsDelegate,
    private val clearVideoFilesByRecorderDataInteractor: ClearVideoFilesByRecorderDataInteractor
): ViewModel() {
    val mediaItemsLive = mutableMediaItemsLive as LiveData<VideoRecorderPlayerDataState>

    init {
        // This runs during construction, so the delegate must be ready to load before the
        // presenter exists.
        loadClipsDelegate.load()
    }

    override fun onCleared() {
        super.onCleared()
        loadClipsDelegate.clear()
    }

    fun clearVideoFiles() {
        clearVideoFilesByRecorderDataInteractor.deleteRecorderFiles(recorderData)
    }

    interface PlayerPresenterFactory {
        fun create() : PlayerPresenter
    }
}
