/*
 * Turns an animation fraction between two RecordTransition states into drawing values and pushes
 * them into the drawing delegate. The two rects are interpolated in place, straight into the
 * delegate's own background and ring rects. Corner radius, stroke width and both colours are
 * computed and passed through its setters. Nothing is drawn here, so a redraw must follow.
 */
package ui.recordbutton.drawing

import android.animation.ArgbEvaluator
import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import ui.recordbutton.transition.RecordTransition

internal class RecordButtonStateEvaluator(private val drawingDelegate: RecordButtonDrawingDelegate) {

    private val backgroundEvaluator = RectFEvaluator(drawingDelegate.getBackgroundRect())
    private val ringEvaluator = RectFEvaluator(drawingDelegate.getRingRect())

    private val floatEvaluator = FloatEvaluator()

    private val intEvaluator = IntEvaluator()

    private var colorEvaluator = ArgbEvaluator()

    fun interpolate(
        fraction: Float,
        previousState: RecordTransition,
        newState: RecordTransition,
    ) {
        backgroundEvaluator.evaluate(
            fraction,
            previousState.innerRect,
            newState.innerRect
        )
        ringEvaluator.evaluate(
            fraction,
            previousState.outerRect,
            newState.outerRect
        )

        drawingDelegate.setCornerRadius(
            floatEvaluator.evaluate(
                fraction,
                previousState.innerShape.cornerRadius,
                newState.innerShape.cornerRadius,
            )
        )
        // IntEvaluator truncates the result: going from width 4 to 10 gives 7 at fraction 0.5, and
        // at fraction 0.25 it gives 5 (4 + 1.5, truncated).
        drawingDelegate.setStrokeWidth(
            intEvaluator.evaluate(
                fraction,
                previousState.outerShape.strokeWidth,
                newState.outerShape.strokeWidth,
            )
        )
        drawingDelegate.setFillColor(
            colorEvaluator.evaluate(
                fraction,
                previousState.innerShape.color,
                newState.innerShape.color,
            ) as Int
        )
        drawingDelegate.setStrokeColor(
            colorEvaluator.evaluate(
                fraction,
                previousState.outerShape.strokeColor,
                newState.outerShape.strokeColor,
            ) as Int
        )
    }

    fun jumpToState(state: RecordTransition) {
        // Interpolating a state with itself at fraction 1 sets every value to that state's own
        // value, with no animation.
        interpolate(1.0f, state, state)
    }
}
