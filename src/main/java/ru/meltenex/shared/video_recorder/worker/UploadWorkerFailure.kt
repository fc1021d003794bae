/*
 * Says whether each failure kind may be retried.
 */
package ru.meltenex.shared.video_recorder.worker

/** Причина падения воркера. */
enum class UploadWorkerFailure(
    val isRecoverable: Boolean,
) {
    UPLOAD(isRecoverable = true),
    TRANSCODE(isRecoverable = false),
}
