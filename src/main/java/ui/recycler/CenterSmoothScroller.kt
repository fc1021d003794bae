/*
 * Smooth scroller whose factory creates it already aimed at an adapter position.
 */
package ui.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that places the target view in the middle of the visible box.
 */
class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // Ignores snapPreference. For box 0..1000 and view 100..300, the centers are 500 and 200,
        // so 300 is returned.
        val boxCenter = boxStart + (boxEnd - boxStart) / 2
        val viewCenter = viewStart + (viewEnd - viewStart) / 2

        return boxCenter - viewCenter
    }

    companion object Factory {
        fun create(context: Context, itemPosition: Int): CenterSmoothScroller {
            return CenterSmoothScroller(context).apply {
                // targetPosition must be set before the scroller is passed to startSmoothScroll.
                targetPosition = itemPosition
            }
        }
    }
}
