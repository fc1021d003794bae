/*
 * Builds the small record button the same way the large one is built, differing only in the
 * dimensions object. Property order matters: dimens is created first because the transition holder
 * reads it, the state evaluator wraps the drawing delegate, and the animator takes both and calls
 * invalidate whenever it needs a redraw.
 */
package ru.meltenex.shared.video_recorder.view.record_button.impl_small

import android.content.Context
import android.util.AttributeSet
import ru.meltenex.shared.video_recorder.view.record_button.base.RecordButton
import ru.meltenex.shared.video_recorder.view.record_button.base.RecordButtonDimens
import ui.recordbutton.drawing.RecordButtonAnimator
import ui.recordbutton.drawing.RecordButtonDrawingDelegate
import ui.recordbutton.drawing.RecordButtonStateEvaluator
import ui.recordbutton.drawing.RecordButtonTransitionHolder

internal class RecordButtonSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecordButton(context, attrs, defStyleAttr) {

    override val dimens: RecordButtonDimens = RecordButtonSmallDimens(context)

    override val transitionHolder: RecordButtonTransitionHolder =
        RecordButtonTransitionHolder(dimens)

    override val drawingDelegate =
        RecordButtonDrawingDelegate()

    /**
     * Kept private; only the animator below receives it.
     */
    private val stateEvaluator = RecordButtonStateEvaluator(drawingDelegate)

    override val transitionManager = RecordButtonAnimator(
        drawingEvaluator = stateEvaluator,
        transitionHolder = transitionHolder,
        onInvalidateAction = ::invalidate
    )
}
