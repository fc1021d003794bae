/*
 * Uploads a video file as a multipart request to create an avatar, then polls its processing
 * state, reporting each result through a callback on the io dispatcher. All jobs share one
 * supervised scope, and uncaught errors are only logged, so onComplete is not called then. Each
 * start method first cancels its own still-active job, and the ids saved by the status check let
 * cancelUpload ask the server to delete that avatar.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.domain

import avatar.params.CyraNexParams
import avatar.upload.CyraNexUploadState
import avatarupload.UploadStatusParser
import dispatchers.DispatchersProvider
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.user_profile_avatar_impl.data.model.response.CreateCyraNexResponse

internal class UploadCyraNexInteractorImpl(
    private val repository: UserAvatarApi,
    private val dispatchersProvider: DispatchersProvider,
    private val cyraNexUploadStateMapper: UploadStatusParser,
) : UploadCyraNexInteractor {

    private var uploadVideoJob: Job? = null
    private var checkingJob: Job? = null
    private var cancellationJob: Job? = null
    /**
     * Default dispatcher plus SupervisorJob: upload, check and server cancellation jobs fail
     * independently.
     */
    private val scope = CoroutineScope(dispatchersProvider.default + SupervisorJob())
    /**
     * Passed to every launch here so request exceptions are logged under EXCEPTION_TAG.
     */
    private val exceptionHandler = ErrorLoggingHandler(CoroutineExceptionHandler)

    /**
     * Ids of the most recent status check; they stay empty until one starts, which makes
     * cancelUpload skip the server request.
     */
    private var bloggerId: String = ""
    private var avatarId: String = ""

    companion object {
        private const val SOURCE_VIDEO_PARAM = "source_video"
        private const val MP4_MEDIA_TYPE = "video/mp4"
        private const val EXCEPTION_TAG = "UploadCyraNexInteractorImpl"
    }

    private class ErrorLoggingHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.logException(EXCEPTION_TAG, exception)
        }
    }

    override fun uploadCyraNex(
        bloggerId: String,
        videoFile: File,
        params: CyraNexParams,
        onComplete: (DataWrapper<CreateCyraNexResponse?>) -> Unit,
    ) {
        // An active previous upload is cancelled first, so uploadVideoJob tracks only the latest
        // upload.
        cancelUploadJob()
        uploadVideoJob = scope.launch(exceptionHandler) {
            val sourceVideoPart = createVideoPart(videoFile)
            val response = repository.uploadCyraNex(bloggerId, sourceVideoPart, params)
            // The response status and data are passed to the callback unchanged, on the io
            // dispatcher.
            withContext(dispatchersProvider.io) {
                onComplete.invoke(DataWrapper(response.status, response.data))
            }
        }
    }

    override fun checkUploadingStateWithDelay(
        bloggerId: String,
        avatarId: String,
        secondsOfDelay: Int,
        onComplete: (DataWrapper<CyraNexUploadState?>) -> Unit,
    ) {
        cancelCheckingJob()
        this.bloggerId = bloggerId
        this.avatarId = avatarId
        checkingJob = scope.launch(exceptionHandler) {
            // Seconds become milliseconds, e.g. 5 gives 5000 ms; zero or a negative value does not
            // wait.
            delay(secondsOfDelay * 1000L)
            val statusResponse = repository.getAvatar(bloggerId, avatarId)
            withContext(dispatchersProvider.io) {
                // Null data yields a null state without calling the parser; the status is still
                // passed on.
                val mappedStatus = statusResponse.data?.let(cyraNexUploadStateMapper::parse)
                onComplete.invoke(
                    DataWrapper(
                        statusResponse.status,
                        mappedStatus,
                    )
                )
            }
        }
    }

    override fun cancelUpload() {
        cancelUploadJob()
        // The server is asked to cancel only while the status check is still running
        checkingJob?.let { job ->
            if (job.isActive) {
                cancelCheckingJob()
                if (bloggerId.isNotEmpty() && avatarId.isNotEmpty()) {
                    requestCancellationOnServer(bloggerId, avatarId)
                }
            }
        }
    }

    /**
     * Builds the form part named source_video with the file's own name and an mp4 media type.
     */
    private fun createVideoPart(file: File): MultipartBody.Part {
        val mediaType = MP4_MEDIA_TYPE.toMediaType()
        val fileBody = file.asRequestBody(mediaType)
        return MultipartBody.Part.createFormData(SOURCE_VIDEO_PARAM, file.name, fileBody)
    }

    /**
     * Cancels and clears the reference only while the job is active; a finished job stays
     * referenced but is skipped because isActive is false.
     */
    private fun cancelUploadJob() {
        uploadVideoJob?.let { job ->
            if (job.isActive) {
                uploadVideoJob?.cancel()
                uploadVideoJob = null
            }
        }
    }

    private fun cancelCheckingJob() {
        checkingJob?.let { job ->
            if (job.isActive) {
                checkingJob?.cancel()
                checkingJob = null
            }
        }
    }

    private fun requestCancellationOnServer(bloggerId: String, avatarId: String) {
        // Launched in the shared scope, so the delete request runs even though the status check
        // was just cancelled.
        cancellationJob = scope.launch(exceptionHandler) {
            repository.deleteAvatar(bloggerId, avatarId)
        }
    }
}
