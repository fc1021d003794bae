/*
 * Defines a 320 ms transition from the shadow radius and border color configs that, as a provider,
 * resolves to the holder's recording state.
 */
package ui.recordbutton.transition

import ru.meltenex.shared.video_recorder.view.record_button.base.RecordButtonDimens
import ui.recordbutton.drawing.RecordButtonTransitionHolder

class ExpandTransition(dimens: RecordButtonDimens) : RecordTransition(
    dimens.shadowRadius,
    dimens.borderColor,
    320L
), TransitionProvider {

    override fun resolve(transitionHolder: RecordButtonTransitionHolder): RecordTransition {
        return transitionHolder.getRecordingState()
    }
}
