/*
 * Builds the large record button by giving the shared RecordButton base its large-size dimensions
 * and a drawing pipeline. The dimensions feed a transition holder, a state evaluator wraps the
 * drawing delegate, and the animator combines the evaluator and holder and calls the view's
 * invalidate to request a redraw.
 */
package ru.meltenex.shared.video_recorder.view.record_button.impl_big

import android.content.Context
import android.util.AttributeSet
import ru.meltenex.shared.video_recorder.view.record_button.base.RecordButton
import ru.meltenex.shared.video_recorder.view.record_button.base.RecordButtonDimens
import ui.recordbutton.drawing.RecordButtonAnimator
import ui.recordbutton.drawing.RecordButtonDrawingDelegate
import ui.recordbutton.drawing.RecordButtonStateEvaluator
import ui.recordbutton.drawing.RecordButtonTransitionHolder

internal class RecordButtonBig @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecordButton(context, attrs, defStyleAttr) {

    /**
     * Declared before transitionHolder because Kotlin runs property initializers from top to
     * bottom and the holder's constructor reads this value.
     */
    override val dimens: RecordButtonDimens = RecordButtonBigDimens(context)

    override val transitionHolder = RecordButtonTransitionHolder(dimens)

    override val drawingDelegate =
        RecordButtonDrawingDelegate()

    private val stateEvaluator = RecordButtonStateEvaluator(drawingDelegate)

    override val transitionManager = RecordButtonAnimator(
        drawingEvaluator = stateEvaluator,
        transitionHolder = transitionHolder,
        onInvalidateAction = ::invalidate
    )
}
