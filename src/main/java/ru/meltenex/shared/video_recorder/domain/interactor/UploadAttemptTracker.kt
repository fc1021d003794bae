/*
 * Records the outcome of an upload run in VideoUploadPreferences. On success, the clip id read
 * from the worker input data is added to the success set. Any other state adds an entry that joins
 * the id with the run attempt count to the failure set, so each retry adds a distinct entry.
 */
package ru.meltenex.shared.video_recorder.domain.interactor

import androidx.work.Data
import ru.meltenex.shared.video_recorder.worker.WorkState
import upload.VideoUploadPreferences
import worker.upload.getUploadClipId

class UploadAttemptTracker(
    private val inputData: Data,
    private val videoRecorderPreferences: VideoUploadPreferences
) {
    fun trackAttempt(state: WorkState, runAttemptCount: Int) {
        val id = inputData.getUploadClipId()
        if (state == WorkState.Success) {
            // If the stored set is null, the ?. chain yields null and null is written back, so an
            // id is added only when a set already exists.
            val successIds = videoRecorderPreferences.successUploadedVideos
                ?.toMutableSet()
                ?.apply { add(id) }
            videoRecorderPreferences.successUploadedVideos = successIds
        } else {
            val failureText = "${id}_attempt_number_{$runAttemptCount}"
            val failureIds = videoRecorderPreferences.failureUploadedVideos
                ?.toMutableSet()
                ?.apply { add(failureText) }
            videoRecorderPreferences.failureUploadedVideos = failureIds
        }
    }
}
