/*
 * Cancels the background work tagged with a clip id, but only when at least one work item under
 * that tag is currently running.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors

import androidx.work.WorkInfo
import androidx.work.WorkManager
import clips.ClipDeleter
import ru.meltenex.sunlight.Logger2

/**
 * Cancel video uploading work
 */
class CancelVideoUploadingInteractorImpl(private val workManager: WorkManager) :
    ClipDeleter {
    companion object {
        private const val TAG = "CancelVideoUploadingInteractorImpl"
    }

    override suspend fun deleteClip(clipId: String) {
        try {
            // getWorkInfosByTag returns a future, and get() blocks the current thread until
            // WorkManager has read its work records.
            val uploadVideoWorkInfo = workManager.getWorkInfosByTag(clipId).get()

            val isWorkerExists =
                uploadVideoWorkInfo.any { it.tags.contains(clipId) && it.state == WorkInfo.State.RUNNING }

            if (isWorkerExists) {
                // Once any tagged item is running, every item with the tag is cancelled, including
                // ones still enqueued.
                workManager.cancelAllWorkByTag(clipId)
            }
        } catch (e: Throwable) {
            // Failures from the lookup or the cancel are logged and not rethrown.
            Logger2.logException(TAG, e)
        }
    }
}
