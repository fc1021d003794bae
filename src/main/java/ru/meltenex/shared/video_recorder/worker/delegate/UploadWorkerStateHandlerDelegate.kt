/*
 * Reports an upload worker's progress in three places. It may move the worker into the foreground
 * with a progress notification. It turns transcode and upload percentages into WorkManager
 * progress Data through setProgressAction. It publishes a Running state to RecordingStateStore.
 * startObservers shows the notification first, then launches two coroutines in the caller's scope.
 */
package ru.meltenex.shared.video_recorder.worker.delegate

import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import androidx.work.Data
import androidx.work.ForegroundInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.foreground.ForegroundAppPreferences
import app.provider.ProgressDataProvider
import ru.meltenex.shared.video_recorder.converter.Transcoder
import ru.meltenex.shared.video_recorder.tus.TusCoroutineUploader
import ru.meltenex.shared.video_recorder.util.CurrentState
import ru.meltenex.shared.video_recorder.util.RecordingStateStore
import ru.meltenex.shared.video_recorder.worker.WorkState

class UploadWorkerStateHandlerDelegate(
    internal val videoConverter: Transcoder,
    internal val tusCoroutineUploader: TusCoroutineUploader,
    private val uploadWorkerStateMapper: ProgressDataProvider,
    private val notificationDelegate: UploadNotifier,
    private val foregroundAppPreferences: ForegroundAppPreferences,
    private val setProgressAction: suspend (Data) -> Unit,
    private val setForegroundAction: suspend (ForegroundInfo) -> Unit,
) {

    /**
     * uploadProgress goes to the notification builder unchanged, and startObservers passes null.
     */
    internal suspend fun showForegroundNotification(uploadProgress: Int? = null) {

        // While the app is in the background, setForegroundAction is never called, so the
        // worker never enters the foreground.
        if (!foregroundAppPreferences.appInForeground) return

        // 23785 is the id of the upload foreground notification
        val notification = when {
            // On API 29 and above the data sync foreground service type is declared. Older
            // releases use the constructor without a type.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                ForegroundInfo(
                    23785,
                    notificationDelegate.buildNotification(uploadProgress),
                    FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            }

            else -> {
                ForegroundInfo(
                    23785,
                    notificationDelegate.buildNotification(uploadProgress)
                )
            }
        }

        setForegroundAction(notification)

    }

    /**
     * Both values are optional and reach the mapper as given, so either may be null when the Data
     * is built.
     */
    internal suspend fun updateProgress(transcodeProgress: Int? = null, uploadProgress: Int? = null) {

        val currentData = uploadWorkerStateMapper.buildProgressData(
            transcodeProgress = transcodeProgress,
            uploadProgress = uploadProgress
        )

        setProgressAction(currentData)

        // The Running state carries only upload progress. A null uploadProgress, as
        // ProgressCollector sends, publishes 0.
        RecordingStateStore.publishState(
            CurrentState(uploadState = WorkState.Running(progress = uploadProgress ?: 0))
        )

    }

    suspend fun startObservers(scope: CoroutineScope) {

        // This call completes before either coroutine is launched, so the notification step comes
        // before any observed progress.
        showForegroundNotification(null)

        // launch returns at once, so startObservers does not wait for either coroutine to finish.
        scope.launch(block = UploadWorkerStateHandlerDelegateStartObserversClosure2(this))

        scope.launch(block = UploadWorkerStateHandlerDelegateStartObserversClosure3(this))

    }

}
