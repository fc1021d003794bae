package ru.meltenex.shared.video_recorder.ui.recorder

import timelinedata.Timeline

/**
 * Every state carries the timeline, so changing state never drops recorded clips.
 */
internal sealed class RecorderState {

    abstract val timeline: Timeline

    data class Idle(override val timeline: Timeline) : RecorderState()

    data class Default(override val timeline: Timeline) : RecorderState()

    data class Recording(override val timeline: Timeline) : RecorderState()

}
