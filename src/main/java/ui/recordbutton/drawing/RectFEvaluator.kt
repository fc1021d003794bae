/*
 * Linearly interpolates each edge between two rects and writes the result into one target RectF,
 * which is reused for every call instead of allocating a new one. For example, a left edge going
 * from 0 to 100 at fraction 0.3 gives 30.
 */
package ui.recordbutton.drawing

import android.animation.TypeEvaluator
import android.graphics.RectF

internal class RectFEvaluator(
    private val targetRectF: RectF,
) : TypeEvaluator<RectF> {

    override fun evaluate(
        fraction: Float,
        startValue: RectF,
        endValue: RectF,
    ): RectF {
        targetRectF.left = startValue.left + (endValue.left - startValue.left) * fraction
        targetRectF.top = startValue.top + (endValue.top - startValue.top) * fraction
        targetRectF.right = startValue.right + (endValue.right - startValue.right) * fraction
        targetRectF.bottom = startValue.bottom + (endValue.bottom - startValue.bottom) * fraction
        return targetRectF
    }

}
