package ui.recordbutton.drawing

import androidx.annotation.Px
import ru.meltenex.shared.video_recorder.view.record_button.base.RecordButtonDimens
import state.CameraPrepareState
import state.IdleState
import state.RecordingPrepareState
import state.RecordingState
import state.SizeState

/**
 * Instances of [SympathyDataMapper] need a size as input data,
 * so if a size changes we unable to update size automatically.
 */
internal class RecordButtonTransitionHolder(
    dimens: RecordButtonDimens,
) {

    /**
     * There is one long-lived instance of each state, and the animator compares states by
     * reference, so these must not be recreated.
     */
    private val cameraPrepareState = CameraPrepareState(dimens)
    private val idleState = IdleState(dimens)
    private val recordingPrepareState = RecordingPrepareState(dimens)
    private val recordingState = RecordingState(dimens)
    private val sizeState = SizeState(dimens)

    /**
     * Every state gets the new size, but the delegate is not redrawn here; the caller has to
     * refresh for the change to show.
     */
    fun setButtonSize(@Px buttonSize: Int) {
        cameraPrepareState.setButtonSize(buttonSize)
        idleState.setButtonSize(buttonSize)
        recordingPrepareState.setButtonSize(buttonSize)
        recordingState.setButtonSize(buttonSize)
        sizeState.setButtonSize(buttonSize)
    }

    fun getCameraPrepareState(): CameraPrepareState = cameraPrepareState

    fun getIdleState(): IdleState = idleState

    fun getSizeState(): SizeState = sizeState

    fun getRecordingState(): RecordingState = recordingState

    fun getRecordingPrepareState(): RecordingPrepareState = recordingPrepareState

}
