/*
 * Gives every item equal left and right spacing and its own top gap for the first item. Every item
 * gets bottom spacing except the last, unless isIncludeLastItem is set.
 */
package app.pagination

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val horizontalSpace: Int = 0,
    private val verticalSpace: Int,
    private val firstItemVerticalSpace: Int,
    private val isIncludeLastItem: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        s: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, get no offsets from this
        // decoration.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        rect.right = horizontalSpace
        rect.left = horizontalSpace

        rect.top = if (position == 0) firstItemVerticalSpace else verticalSpace
        if (position != s.itemCount - 1 || isIncludeLastItem) {
            rect.bottom = verticalSpace
        }
    }
}
