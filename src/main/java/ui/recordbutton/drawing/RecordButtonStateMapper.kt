/*
 * Maps each public button state to its shared transition object from the holder. The when has no
 * else branch, so a new state value fails to compile here.
 */
package ui.recordbutton.drawing

import ru.meltenex.shared.video_recorder.view.record_button.api.VideoRecordButtonState
import ui.recordbutton.transition.RecordTransition

@Suppress("NOTHING_TO_INLINE")
internal inline fun RecordButtonTransitionHolder.mapState(
    state: VideoRecordButtonState,
): RecordTransition = when (state) {
    VideoRecordButtonState.CAMERA_PREPARE -> getCameraPrepareState()
    VideoRecordButtonState.IDLE -> getIdleState()
    VideoRecordButtonState.RECORDING_PREPARE -> getRecordingPrepareState()
    VideoRecordButtonState.RECORDING -> getRecordingState()
}
