/*
 * Base for record button transitions: holds inner and outer shape configs and a duration, and
 * keeps two rectangles centered in a square view.
 */
package ui.recordbutton.transition

import android.graphics.RectF
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import app.drawing.InnerDrawingConfig
import app.drawing.OuterDrawingConfig

abstract class RecordTransition(
    val innerShape: InnerDrawingConfig,
    val outerShape: OuterDrawingConfig,
    private val durationMillis: Long
) {

    val innerRect = RectF()
    val outerRect = RectF()

    /**
     * Centers a square of side size in a view of side viewSize; for viewSize 100 and size 40 the
     * rect spans 30,30 to 70,70.
     */
    private fun layoutRect(rect: RectF, viewSize: Int, size: Int) {
        val half = viewSize / 2f
        val rectHalf = size / 2f
        rect.set(
            half - rectHalf,
            half - rectHalf,
            half + rectHalf,
            half + rectHalf
        )
    }

    /**
     * innerRect and outerRect stay at zero size until this is called with the view size.
     */
    fun updateLayout(viewSize: Int) {
        layoutRect(innerRect, viewSize, innerShape.size)
        layoutRect(outerRect, viewSize, outerShape.size)
    }

    /**
     * Subclasses may vary the duration by the previous transition; the default ignores it.
     */
    open fun durationAfter(previousTransition: RecordTransition): Long {
        return durationMillis
    }

    open fun interpolatorFrom(previousTransition: RecordTransition): Interpolator {
        return DecelerateInterpolator()
    }
}
