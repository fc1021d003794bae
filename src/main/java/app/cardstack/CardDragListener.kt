/*
 * Callback for reporting a card swipe's direction, progress ratio and pixel offsets.
 */
package app.cardstack

import com.yuyakaido.android.cardstackview.Direction

interface CardDragListener {
    fun onSwipeProgress(direction: Direction, ratio: Float, dx: Int, dy: Int)
}
