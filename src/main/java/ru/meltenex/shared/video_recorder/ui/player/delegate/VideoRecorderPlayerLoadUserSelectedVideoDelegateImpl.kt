/*
 * Loads a single video the user chose, prepares its preview and reads its duration on the io
 * dispatcher. It then publishes a state that holds one clip. clear cancels preview preparation
 * before the base cleanup.
 */
package ru.meltenex.shared.video_recorder.ui.player.delegate

import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import dispatchers.DispatchersProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.shared.video_recorder.domain.interactor.PrepareImagePreviewInteractor
import ru.meltenex.shared.video_recorder.ui.player.VideoRecorderPlayerDataState
import ru.meltenex.shared.video_recorder.util.VideoFileInspector
import app.storage.UserFileStorage

class VideoRecorderPlayerLoadUserSelectedVideoDelegateImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val mutableDataStateLive: MutableLiveData<VideoRecorderPlayerDataState>,
    private val videoUtils: VideoFileInspector,
    private val filesRepository: UserFileStorage,
    private val prepareImagePreviewInteractor: PrepareImagePreviewInteractor
) : BaseViewModelDelegate(dispatchersProvider), LoadClipsDelegate {

    override fun load() {
        scope.launch {
            val (file, durationMs) = withContext(dispatchersProvider.io) {
                // If storage returns null, requireNotNull throws IllegalArgumentException inside
                // the coroutine and no state is set.
                val file = requireNotNull(filesRepository.getUserVideoFile(null))

                prepareImagePreviewInteractor.prepare(file)
                // Returning a Pair lets the file and its duration be destructured once the code is
                // back off io.
                file to videoUtils.getFileDurationMs(file)
            }

            // Assigning value rather than calling postValue notifies observers at once, but
            // LiveData allows this only on the main thread.
            mutableDataStateLive.value = VideoRecorderPlayerDataState(
                clipsUri = listOf(file.absolutePath.toUri()),
                clipsDurations = listOf(durationMs)
            )
        }
    }

    override fun clear() {
        prepareImagePreviewInteractor.cancel()
        super.clear()
    }
}
