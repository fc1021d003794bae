/*
 * Cancels a RecyclerView drag whose first movement runs mostly across the list's single scroll
 * axis. Touch interception records how far the finger has moved from where it went down, and the
 * scroll-state callback checks that offset when dragging starts. It must be registered both as an
 * item touch listener and as a scroll listener, because each half supplies state the other reads.
 */
package ui.recycler

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

open class ScrollDirectionLocker : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    /**
     * Pointer whose movement is measured; -1 until the first ACTION_DOWN.
     */
    private var scrollPointerId = -1
    private var initialTouchX = 0
    private var initialTouchY = 0
    /**
     * Last state seen in onScrollStateChanged, read by the touch handler.
     */
    private var scrollState = 0
    private var dx = 0
    private var dy = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scrollPointerId = e.getPointerId(0)
                initialTouchX = (e.x + 0.5f).toInt()
                initialTouchY = (e.y + 0.5f).toInt()
            }

            // A newly added finger becomes the tracked pointer and resets the origin.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.actionIndex
                scrollPointerId = e.getPointerId(actionIndex)
                initialTouchX = (e.getX(actionIndex) + 0.5f).toInt()
                initialTouchY = (e.getY(actionIndex) + 0.5f).toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                if (index < 0) {
                    return false
                }
                // Once dragging has started, dx and dy keep the values measured when the drag
                // began.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    return false
                }

                val x = (e.getX(index) + 0.5f).toInt()
                val y = (e.getY(index) + 0.5f).toInt()
                dx = x - initialTouchX
                dy = y - initialTouchY
            }
        }
        // Never intercepts, so the RecyclerView keeps handling every gesture itself.
        return false
    }


    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    // Stops a drag that starts across the layout manager's only scroll direction.
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            val horizontal = layoutManager.canScrollHorizontally()
            val vertical = layoutManager.canScrollVertically()

            // There is nothing to lock when the layout scrolls both ways or neither way.
            if (horizontal == vertical) {
                return
            }

            // Example: in a horizontal list with dx 5 and dy 20, the drag is stopped.
            if (horizontal && abs(dy) > abs(dx)) {
                recyclerView.stopScroll()
            }
            if (vertical && abs(dx) > abs(dy)) {
                recyclerView.stopScroll()
            }
        }
    }
}
