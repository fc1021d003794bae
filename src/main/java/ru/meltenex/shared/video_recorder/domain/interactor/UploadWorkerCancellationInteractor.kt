/*
 * Stops the named unique upload work, deletes the video files unless told not to, and removes the
 * upload notifications.
 */
package ru.meltenex.shared.video_recorder.domain.interactor

import android.app.NotificationManager
import androidx.work.WorkManager

/**
 * Предоставляет возможность отмены выполняемой работы
 */
class UploadWorkerCancellationInteractor(
    private val workManager: WorkManager,
    private val workName: String,
    private val notificationManager: NotificationManager,
    private val cleanupInteractor: VideoFilesCleanupInteractor
) {
    suspend fun cancelWork(deleteFiles: Boolean = true) {
        workManager.cancelUniqueWork(workName)
        if (deleteFiles){
            cleanupInteractor.deleteAllFiles()
        }
        // One notification was posted with a tag and id, the other with an id only; a tagged
        // notification is removed only when the same tag is given.
        notificationManager.cancel("upload_work", 23784)
        notificationManager.cancel(23785)
    }
}
