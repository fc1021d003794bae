/*
 * Lets a transition choose the transition to use from a RecordButtonTransitionHolder.
 */
package ui.recordbutton.transition

import ui.recordbutton.drawing.RecordButtonTransitionHolder

interface TransitionProvider {
    fun resolve(transitionHolder: RecordButtonTransitionHolder): RecordTransition
}
