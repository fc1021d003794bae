/*
 * Lets a RecyclerView nested in another scrolling parent keep touch gestures while it can scroll
 * along its own axis, and hands them back to the parent at its edges or when a drag runs mostly
 * across that axis. Each intercepted event records the touch position that the next move is
 * compared with, and up or cancel always releases the parent.
 */
package com.vk.core.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class NestedScrollableRecyclerView : RecyclerView {

    /**
     * Position of the previous intercepted event, the start point of each move delta.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // On down, the parent is blocked while the offset has not passed the last scroll
                // position, e.g. range 1000, height 400, offset 600 gives 600 <= 600 and blocks;
                // with no layout manager the result is not true and the parent may intercept.
                parent.requestDisallowInterceptTouchEvent(
                    layoutManager?.let { layoutManager ->
                        if (layoutManager.canScrollVertically()) {
                            computeVerticalScrollOffset() <= (computeVerticalScrollRange() - height)
                        } else {
                            computeHorizontalScrollOffset() <= (computeHorizontalScrollRange() - width)
                        }
                    } == true
                )
            }
            MotionEvent.ACTION_MOVE -> {
                val currX = e.x
                val currY = e.y
                // The parent may intercept when the drag runs across the axis by more than double
                // (vertical list, dx 30 and dy 10: 15 > 10), when the finger moves toward larger
                // coordinates at offset zero, or toward smaller ones at the end; otherwise it
                // stays blocked.
                parent.requestDisallowInterceptTouchEvent(
                    !(layoutManager?.let { layoutManager ->
                        if (layoutManager.canScrollVertically()) {
                            ((Math.abs(lastTouchX - currX) / 2) > Math.abs(lastTouchY - currY)) ||
                                    ((currY > lastTouchY) &&
                                            (computeVerticalScrollOffset() == 0)) ||
                                    ((lastTouchY > currY) &&
                                            (computeVerticalScrollOffset() >= computeVerticalScrollRange() - height))
                        } else {
                            ((Math.abs(lastTouchY - currY) / 2) > Math.abs(lastTouchX - currX)) ||
                                    ((currX > lastTouchX) &&
                                            (computeHorizontalScrollOffset() == 0)) ||
                                    ((lastTouchX > currX) &&
                                            (computeHorizontalScrollOffset() >= computeHorizontalScrollRange() - width))
                        }
                    } == true)
                )
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Saved after every action, down included, so the first move is measured from the down
        // position.
        lastTouchX = e.x
        lastTouchY = e.y
        // Delegates so the list's own drag detection still runs.
        return super.onInterceptTouchEvent(e)
    }

}
