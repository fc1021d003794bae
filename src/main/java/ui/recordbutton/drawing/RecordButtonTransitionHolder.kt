/*
 * Creates one instance of each of five transition states from the same dimens and keeps them, so
 * callers always get the same objects back. The states lay themselves out from a size that is
 * passed in, not from the view's measured size. For that reason setButtonSize must be called
 * whenever the button size changes, and it updates all five states in place.
 */
package ui.recordbutton.drawing

import androidx.annotation.Px
import ru.meltenex.shared.video_recorder.view.record_button.base.RecordButtonDimens
import ui.recordbutton.transition.CollapseTransition
import ui.recordbutton.transition.ExpandTransition
import ui.recordbutton.transition.FadeInTransition
import ui.recordbutton.transition.GrowTransition
import ui.recordbutton.transition.RecordTransition
import ui.recordbutton.transition.ShrinkTransition

/**
 * Instances of [RecordTransition] need a size as input data,
 * so if a size changes we unable to update size automatically.
 */
class RecordButtonTransitionHolder(
    dimens: RecordButtonDimens,
) {

    private val cameraPrepareState = FadeInTransition(dimens)
    private val idleState = ShrinkTransition(dimens)
    private val recordingPrepareState = GrowTransition(dimens)
    private val recordingState = CollapseTransition(dimens)
    /**
     * sizeState is not reachable through mapState, only through getSizeState.
     */
    private val sizeState = ExpandTransition(dimens)

    fun setButtonSize(@Px buttonSize: Int) {
        cameraPrepareState.updateLayout(buttonSize)
        idleState.updateLayout(buttonSize)
        recordingPrepareState.updateLayout(buttonSize)
        recordingState.updateLayout(buttonSize)
        sizeState.updateLayout(buttonSize)
    }

    fun getCameraPrepareState(): FadeInTransition = cameraPrepareState

    fun getIdleState(): ShrinkTransition = idleState

    fun getSizeState(): ExpandTransition = sizeState

    fun getRecordingState(): CollapseTransition = recordingState

    fun getRecordingPrepareState(): GrowTransition = recordingPrepareState

}
