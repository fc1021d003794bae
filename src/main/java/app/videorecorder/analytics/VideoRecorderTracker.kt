/*
 * Analytics hooks for the video recorder: blocked gallery swipe, clip and validator failures,
 * preview file creation, upload lifecycle and file cleanup choices.
 */
package app.videorecorder.analytics

import model.VideoClip

interface VideoRecorderTracker {

    fun trackGalleryViaCameraSwipeBlocked()

    fun trackClipIntegrityFailure(
        clip: VideoClip
    )

    fun trackPreviewFileCreated(
        fileName: String,
    )

    fun trackValidatorFailure(
        exception: Throwable,
    )

    /**
     * In the implementation, 0 marks the first attempt and higher values mark retries.
     */
    fun trackUploadAttempt(
        runAttemptCount: Int
    )

    fun trackUploadNetworkError(
        exception: Throwable,
    )

    fun trackUploadTranscodeError(
        exception: Throwable,
    )

    fun trackUploadCancelled()

    fun trackUploadRestarted()

    fun trackUploadFinished()

    fun trackFilesCleanupConfirmed()

    fun trackFilesCleanupDeclined()

}
