/*
 * Extension helpers that test which state the recorder is in and turn its timeline into view data.
 */
package ru.meltenex.shared.video_recorder.ui.recorder

import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineData

/**
 * Both `Idle` and `Default` count as not recording.
 */
internal fun RecorderState.isNotRecording(): Boolean = this !is RecorderState.Recording

internal fun RecorderState.isIdle(): Boolean = this is RecorderState.Idle

internal fun RecorderState.isDefault(): Boolean = this is RecorderState.Default

/**
 * `Timeline` aliases this same type, so this rebuilds it from `totalLength` and `clips` alone.
 */
internal fun RecorderState.toViewState(): VideoRecorderTimelineData = VideoRecorderTimelineData(
    totalLength = timeline.totalLength,
    clips = timeline.clips
)
