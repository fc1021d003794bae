/*
 * Snapshot of one clip's id, file paths and upload state; RecordingStateStore fills empty fields
 * from the previous snapshot.
 */
package ru.meltenex.shared.video_recorder.util

import ru.meltenex.shared.video_recorder.worker.WorkState

data class CurrentState(
    val clipId: String = "",
    val videoAbsolutePath: String = "",
    val previewAbsolutePath: String? = null,
    val uploadState: WorkState
)
