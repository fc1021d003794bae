/*
 * Loads every recorded clip file off the main thread, prepares image previews for them and
 * publishes their durations and URIs as one player state. Work runs in the base class's scope,
 * switching to the io dispatcher. clear cancels preview preparation before the base cleanup.
 */
package ru.meltenex.shared.video_recorder.ui.player.delegate

import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import dispatchers.DispatchersProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.shared.video_recorder.domain.interactor.GetClipFilesInteractor
import ru.meltenex.shared.video_recorder.domain.interactor.PrepareImagePreviewInteractor
import ru.meltenex.shared.video_recorder.ui.player.VideoRecorderPlayerDataState
import ru.meltenex.shared.video_recorder.util.VideoFileInspector

class VideoRecorderPlayerLoadRecordedClipsDelegateImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val mutableDataStateLive: MutableLiveData<VideoRecorderPlayerDataState>,
    private val videoUtils: VideoFileInspector,
    private val getClipFilesInteractor: GetClipFilesInteractor,
    private val prepareImagePreviewInteractor: PrepareImagePreviewInteractor,
) : BaseViewModelDelegate(dispatchersProvider), LoadClipsDelegate {

    override fun load() {
        scope.launch {
            val state = withContext(dispatchersProvider.io) {
                val videoFiles = getClipFilesInteractor.getClipFiles()

                prepareImagePreviewInteractor.prepare(videoFiles)

                // clipsUri keeps the order of videoFiles. An empty file list gives an empty URI
                // list.
                VideoRecorderPlayerDataState(
                    clipsDurations = videoUtils.getDurationsMs(videoFiles),
                    clipsUri = videoFiles.map { it.absolutePath.toUri() }
                )
            }

            // postValue hands the state to the main thread, so it works from any thread the scope
            // runs on.
            mutableDataStateLive.postValue(state)
        }
    }

    override fun clear() {
        prepareImagePreviewInteractor.cancel()
        super.clear()
    }
}
