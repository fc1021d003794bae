/*
 * RecyclerView helpers for pagination, decorations, holder context, list unwrapping and
 * speed-controlled smooth scrolling; both scroll helpers give a LinearSmoothScroller its target
 * and start it on the attached layout manager, or do nothing without one.
 */
package ru.meltenex.sunlight.extensions

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addPaginationListener(preloadItemsCount: Int, onLoadNextPage: () -> Unit) {
    addOnScrollListener(PaginationScrollListener(preloadItemsCount, onLoadNextPage))
}

fun RecyclerView.removeAllItemDecorations() {
    // Removes from the last index down so earlier indices stay valid while the count shrinks.
    for (i in itemDecorationCount - 1 downTo 0) {
        removeItemDecoration(getItemDecorationAt(i))
    }
}

/**
 * Returns the first element when it is a list, otherwise an empty list; element types are not
 * checked.
 */
inline fun <reified T> List<*>.asListOrEmpty(): List<T> = (firstOrNull() as? List<T>) ?: emptyList()

val RecyclerView.ViewHolder.viewHolderContext: Context
    get() = this.itemView.context

@Suppress("unused")
fun RecyclerView.replaceItemDecoration(decoration: RecyclerView.ItemDecoration) {
    removeAllItemDecorations()
    addItemDecoration(decoration)
}

@Suppress("MemberVisibilityCanBePrivate", "unused")
fun RecyclerView.smoothScrollToPositionAt(
    position: Int,
    millisecondsPerInch: Float = 25f,
    extraTime: Int = 0
) {
    if (position == RecyclerView.NO_POSITION) return
    val lm: RecyclerView.LayoutManager = layoutManager ?: return
    val smoothScroller = object : LinearSmoothScroller(context) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Time per pixel is ms per inch divided by dpi: 25 over 420 dpi gives about 0.06 ms
            // per pixel, so larger values scroll slower.
            return millisecondsPerInch / displayMetrics.densityDpi
        }

        override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
            // Always aligns the target with the start edge, whatever preference is passed, then
            // adds extraTime to the offset.
            return super.calculateDyToMakeVisible(view, SNAP_TO_START) + extraTime
        }
    }
    smoothScroller.targetPosition = position
    lm.startSmoothScroll(smoothScroller)
}

@Suppress("MemberVisibilityCanBePrivate")
fun RecyclerView.smoothScrollToPositionWithSpeed(
    position: Int,
    millisecondsPerInch: Float
) {
    val lm: RecyclerView.LayoutManager = layoutManager ?: return
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return millisecondsPerInch / displayMetrics.densityDpi
        }
    }
    smoothScroller.targetPosition = position
    lm.startSmoothScroll(smoothScroller)
}
