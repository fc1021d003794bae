/*
 * Retries publishing a clip. The repository fetches fresh upload details, a background upload is
 * scheduled with them, and ClipActions is told which clip was selected. The entry point is
 * removeClip. Server errors are not thrown but emitted as messages on the flow returned by
 * observeClipIds. The local file's location decides which RecorderData the upload worker receives.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors

import app.clip.events.ClipActions
import clips.ClipStore
import dispatchers.DispatchersProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import recorder.RecorderData
import ru.meltenex.shared.video_recorder.data.model.upload.VideoUploadData
import ru.meltenex.shared.video_recorder.data.model.upload.VideoUploadMetadata
import ru.meltenex.shared.video_recorder.domain.interactor.VideoFileResolver
import ru.meltenex.shared.video_recorder.worker.UploadWorkerScheduler
import ru.meltenex.sunlight.dating_publish_video_impl.data.repository.DatingPublishVideoRepository
import ru.meltenex.sunlight.network.model.Status
import java.io.File

class RetryUploadVideoReviewInteractorImpl(
    private val repository: DatingPublishVideoRepository,
    private val createSuccessUploadEndpointInteractor: DatingPublishVideoInteractor,
    private val getVideoFileByClipIdInteractor: VideoFileResolver,
    private val uploadStarter: UploadWorkerScheduler,
    private val dispatchersProvider: DispatchersProvider,
    private val publishVideoResultHolder: ClipActions
) : ClipStore {
    /**
     * Has no replay or buffer, so emit suspends until every current collector takes the message,
     * and a message sent while nothing collects is lost.
     */
    private val mutableStatus = MutableSharedFlow<String>()
    override fun observeClipIds(): SharedFlow<String> = mutableStatus

    override suspend fun removeClip(clipId: String) = withContext(dispatchersProvider.io()) {
        val res = repository.retryUploadVideoReview(clipId)
        val data = res.data
        // A success without data does nothing, and neither does any status other than Success or
        // Error.
        if (data != null && res.status is Status.Success) {
            val videoUploadData = VideoUploadData(
                data.hlsVideoUpload.url,
                data.hlsVideoUpload.params.map {
                    VideoUploadMetadata(it.key, it.value)
                },
            )

            val recorderData = checkUploadState(clipId)
            // The server-returned data.clipId names the upload and its loaded URL, while
            // checkUploadState above uses the argument clipId.
            uploadStarter.enqueueUpload(
                data.clipId,
                videoUploadData,
                recorderData,
                createSuccessUploadEndpointInteractor.buildLoadedUrl(data.clipId)
            )

            publishVideoResultHolder.sendClipSelected(data.clipId)
        }
        if (res.status is Status.Error) {
            mutableStatus.emit((res.status as Status.Error).message ?: "")
        }
    }

    private fun checkUploadState(clipId: String): RecorderData {
        val recordedFile = getVideoFileByClipIdInteractor.resolveVideoFile(clipId)

        return if (recordedFile != null && recordedFile.isFileUnderClip(clipId)) {
            RecorderData.PrepareUserFileRecorderData
        } else {
            RecorderData.RecordedClipsRecorderData
        }
    }

    private fun File.isFileUnderClip(clipId: String): Boolean {
        // For clipId abc the absolute path must contain abc/user with the platform separator. For
        // example, .../abc/user/video.mp4 yields PrepareUserFileRecorderData.
        val remarkPattern = "${clipId}${File.separator}user"
        return absolutePath.contains(remarkPattern)
    }
}
