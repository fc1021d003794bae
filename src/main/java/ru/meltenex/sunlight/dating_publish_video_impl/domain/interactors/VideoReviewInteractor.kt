package ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors

import androidx.work.WorkManager
import clips.ClipDeleter

/** Takes a clip out of the upload queue: its upload work carries the clip id as a tag (UploadWorkerScheduler). */
class VideoReviewInteractor(private val workManager: WorkManager) : ClipDeleter {
    override suspend fun deleteClip(clipId: String) {
        workManager.cancelAllWorkByTag(clipId)
    }
}
