/*
 * Runs one upload attempt for a queued clip. It reads the clip id and the JSON upload data from
 * the work input, gets the clip file through the file provider, uploads that file with the TUS
 * uploader, then calls the success endpoint. Its coroutines run in its own supervisor scope. That
 * scope is cancelled when the caller's scope stops being active or when a failure is reported. A
 * failure to get the file deletes the clip and returns failure, while an upload error asks for a
 * retry.
 */
package ru.meltenex.shared.video_recorder.worker.delegate

import app.videorecorder.analytics.VideoRecorderTracker
import androidx.work.Data
import androidx.work.ListenableWorker
import dispatchers.DispatchersProvider
import worker.upload.getUploadClipId
import worker.upload.getUploadSuccessEndpoint
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.Logger2
import app.video.upload.NotificationUploadData
import ru.meltenex.shared.video_recorder.data.model.upload.VideoUploadData
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteClipInteractor
import ru.meltenex.shared.video_recorder.domain.interactor.GetOrCreatePreviewFileInteractor
import ru.meltenex.shared.video_recorder.domain.interactor.VideoUrlUploader
import ru.meltenex.shared.video_recorder.tus.TusCoroutineUploader
import ru.meltenex.shared.video_recorder.util.CurrentState
import ru.meltenex.shared.video_recorder.util.RecordingStateStore
import ru.meltenex.shared.video_recorder.util.VideoUploadDataConverter
import ru.meltenex.shared.video_recorder.worker.UploadWorkerFailure
import ru.meltenex.shared.video_recorder.worker.WorkState

class UploadWorkerMainDelegate(
    dispatchersProvider: DispatchersProvider,
    private val inputData: Data,
    private val stateHandlerDelegate: UploadWorkerStateHandlerDelegate,
    private val prepareFileDelegate: ClipFileProvider,
    private val notificationDelegate: UploadNotifier,
    private val tusCoroutineUploader: TusCoroutineUploader,
    private val videoUploadDataConverter: VideoUploadDataConverter,
    private val analyticsTracker: VideoRecorderTracker,
    private val sendClipWasLoadedInteractor: VideoUrlUploader,
    private val getPreviewFileForVideoInteractor: GetOrCreatePreviewFileInteractor,
    private val deleteVideoFileInteractor: DeleteClipInteractor
) {
    /**
     * Uncaught exceptions from children of workerScope are only logged here. Because the scope
     * uses a SupervisorJob, one failing child does not cancel its siblings.
     */
    private val exceptionHandler = UploadExceptionHandler()

    private val workerScope =
        CoroutineScope(dispatchersProvider.background() + SupervisorJob() + exceptionHandler)

    /**
     * Cancels the internal scope before showing the notification, so observers and the polling
     * loop stop first. The throwable is passed only for upload errors.
     */
    private fun reportFailure(
        failure: UploadWorkerFailure,
        throwable: Throwable? = null
    ) {
        if (Logger2.loggerCount() > 0) {
            Logger2.d(null, "Handling an exception")
        }
        workerScope.cancel()

        val params = buildUploadParams()
        notificationDelegate.showFailureNotification(params, failure, throwable)
    }

    private fun buildUploadParams() =
        NotificationUploadData(
            clipId = inputData.getUploadClipId(),
            uploadData = readUploadData(),
            successEndpoint = inputData.getUploadSuccessEndpoint()
        )

    private fun readUploadData(): VideoUploadData {
        // The "!!" throws if the key is missing. Both execute and reportFailure call this, so the
        // input must always carry this key.
        val inputJson = inputData.getString("key:upload_data")!!
        return videoUploadDataConverter.fromJson(inputJson)
    }

    /// Как только наш work отменяется, мы сразу же отменяем её внутренний скоуп
    private fun subscribeToWorkerScopeState(workerScope: CoroutineScope) {
        // The parameter shadows the field. The loop polls the caller's scope every 100 ms and
        // stops once it is no longer active.
        this.workerScope.launch {
            while (workerScope.isActive) {
                delay(100L)
            }
            // Cancels the delegate's own scope, which also ends this polling coroutine.
            this@UploadWorkerMainDelegate.workerScope.cancel()
        }
    }

    suspend fun execute(
        workerScope: CoroutineScope,
        runAttemptCount: Int
    ): ListenableWorker.Result {
        // Must start before the observers and the upload so that cancelling the worker reaches
        // everything launched in the internal scope.
        subscribeToWorkerScopeState(workerScope)

        analyticsTracker.trackUploadAttempt(runAttemptCount)
        stateHandlerDelegate.startObservers(this.workerScope)

        val data = readUploadData()
        val clipId = inputData.getUploadClipId()
        val resultFile = try {
            // The callback gets the ready file. If no preview is returned, the published state
            // carries a null preview path.
            prepareFileDelegate.getClipFile(this.workerScope, clipId) { file ->
                val preview = getPreviewFileForVideoInteractor.getOrCreatePreviewFile(clipId, file)
                RecordingStateStore.publishState(CurrentState(clipId, file.absolutePath, preview?.absolutePath, WorkState.Idle))
            }
        } catch (e: Throwable) {
            Logger2.e(e)
            analyticsTracker.trackUploadTranscodeError(e)
            reportFailure(UploadWorkerFailure.TRANSCODE)
            // The clip is deleted and failure is returned, so WorkManager does not run this work
            // again.
            deleteVideoFileInteractor.deleteClip(clipId)
            return ListenableWorker.Result.failure()
        }

        delay(1000L)

        try {
            tusCoroutineUploader.upload(this.workerScope, resultFile, data)
        }
        catch (e: Throwable) {
            Logger2.e(e)
            analyticsTracker.trackUploadNetworkError(e)
            reportFailure(UploadWorkerFailure.UPLOAD, e)
            // With retry, WorkManager reschedules the work, and the next attempt reports a higher
            // runAttemptCount.
            return ListenableWorker.Result.retry()
        }

        try {
            sendClipWasLoadedInteractor.uploadVideo(inputData.getUploadSuccessEndpoint())
        } catch (e: Throwable) {
            // A failed notification does not change the upload result
        }

        analyticsTracker.trackUploadFinished()

        // Returning from upload without an exception is not enough. Success also needs the
        // uploader's uploadFinished flag, even though the finish event was already tracked.
        return if (tusCoroutineUploader.uploadFinished)
            ListenableWorker.Result.success()
        else
            ListenableWorker.Result.failure()
    }

    /**
     * Extending AbstractCoroutineContextElement with the CoroutineExceptionHandler key lets this
     * handler be added to the scope context with "+".
     */
    private class UploadExceptionHandler: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.e(exception)
        }
    }
}
