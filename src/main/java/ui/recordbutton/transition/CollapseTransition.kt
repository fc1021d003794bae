/*
 * Defines the transition built from the progress width and idle color configs, lasting 320 ms by
 * default; as a provider it resolves to the holder's size state.
 */
package ui.recordbutton.transition

import ru.meltenex.shared.video_recorder.view.record_button.base.RecordButtonDimens
import ui.recordbutton.drawing.RecordButtonTransitionHolder

class CollapseTransition(dimens: RecordButtonDimens) : RecordTransition(
    dimens.progressWidth,
    dimens.idleColor,
    320L
), TransitionProvider {

    override fun resolve(transitionHolder: RecordButtonTransitionHolder): RecordTransition {
        return transitionHolder.getSizeState()
    }

    override fun durationAfter(previousTransition: RecordTransition): Long {
        // Following a GrowTransition it runs 240 ms instead of 320.
        return when (previousTransition) {
            is GrowTransition -> 240L
            else              -> super.durationAfter(previousTransition)
        }
    }
}
