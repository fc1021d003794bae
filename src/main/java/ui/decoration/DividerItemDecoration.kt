/*
 * hasDivider picks the children that get a divider. getItemOffsets reserves the drawable's height
 * below them, and onDraw paints the drawable there, across the list inside its horizontal padding.
 */
package ui.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable under each item of a vertical list, under the last one too only with
 * drawLastDivider, and makes room for it.
 */
class DividerItemDecoration(
    private val drawLastDivider: Boolean,
    private val divider: Drawable,
) : RecyclerView.ItemDecoration() {

    private fun hasDivider(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A child with no adapter position gets no space and no divider.
        if (position == RecyclerView.NO_POSITION) return false
        // With itemCount 5, positions 0 to 3 always qualify, and position 4 qualifies only with
        // drawLastDivider.
        return drawLastDivider || position < state.itemCount - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A drawable without an intrinsic height reports -1, which is clamped to 0 here.
        outRect.set(0, 0, 0, if (hasDivider(view, parent, state)) divider.intrinsicHeight.coerceAtLeast(0) else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasDivider(child, parent, state)) continue
            // The reserved space starts below the child's bottom margin, so the divider begins
            // there.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
