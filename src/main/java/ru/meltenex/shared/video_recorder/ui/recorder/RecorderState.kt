/*
 * Models the recorder screen as one of three states. Every state carries a timeline, so callers
 * can read it without checking which state they hold.
 */
package ru.meltenex.shared.video_recorder.ui.recorder

import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineData as Timeline

sealed class RecorderState {

    abstract val timeline: Timeline

    data class Idle(override val timeline: Timeline) : RecorderState()

    data class Default(override val timeline: Timeline) : RecorderState()

    data class Recording(override val timeline: Timeline) : RecorderState()

}
