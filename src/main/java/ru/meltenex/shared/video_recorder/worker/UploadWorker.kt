/*
 * Runs one clip upload as a WorkManager coroutine job: dependencies are injected when it is
 * constructed, then doWork hands the upload to the main delegate on the IO dispatcher. The
 * delegate's Result becomes a WorkState, which is recorded with the attempt number and published
 * to RecordingStateStore. Unexpected exceptions are logged and published as Failure, while
 * cancellation propagates unchanged.
 */
package ru.meltenex.shared.video_recorder.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.upload.di.UploadWorkerComponent
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import logging.logException
import ru.meltenex.shared.video_recorder.domain.interactor.UploadAttemptTracker
import ru.meltenex.shared.video_recorder.util.CurrentState
import ru.meltenex.shared.video_recorder.util.RecordingStateStore
import ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerMainDelegate

class UploadWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * Fills the lateinit fields below. doWork reads them, so any that stays unset makes doWork
     * throw UninitializedPropertyAccessException.
     */
    init {
        UploadWorkerComponent
            .factory()
            .createRunner(
                context = applicationContext,
                inputData = inputData,
                setProgressAction = ::setProgress,
                setForegroundAction = ::setForeground
            )
            .execute(this)
    }

    lateinit var mainDelegate: UploadWorkerMainDelegate
    lateinit var dispatchersProvider: DispatchersProvider
    lateinit var saveVideoUploadingResultInteractor: UploadAttemptTracker

    override suspend fun doWork(): Result = withContext(dispatchersProvider.io) {
        try {
            // Adds this job's retry count to the offset the scheduler stored in the input, e.g.
            // offset 2 on the second run (runAttemptCount 1) gives 3.
            val uploadAttemptNumber = this@UploadWorker.runAttemptCount +
                inputData.getInt("key:upload_attempt_number", 0)
            val result = mainDelegate.execute(this, uploadAttemptNumber)
            val workState = when (result) {
                is Result.Success -> WorkState.Success
                else -> WorkState.Failure
            }
            saveVideoUploadingResultInteractor.trackAttempt(
                state = workState,
                runAttemptCount = uploadAttemptNumber
            )
            RecordingStateStore.publishState(
                CurrentState(uploadState = workState)
            )
            result
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            t.logException()
            RecordingStateStore.publishState(
                CurrentState(uploadState = WorkState.Failure)
            )
            Result.failure()
        }
    }

    companion object
}
