// Stand-in for the card stack view library (com.yuyakaido.android.cardstackview), which no registry
// serves: the RecyclerView that shows a CardStackLayoutManager's stack, hands the finger's drag of the
// top card to it, and swipes (P1) or rewinds (O1) by code.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    private val manager: CardStackLayoutManager?
        get() = layoutManager as? CardStackLayoutManager

    /** Swipes the top card away as the manager's swipe setting says. */
    fun P1() {
        manager?.swipe()
    }

    /** Brings the last swiped card back. */
    fun O1() {
        manager?.rewind()
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = e.rawX
            downY = e.rawY
            dragging = false
        }
        return super.onInterceptTouchEvent(e) || e.actionMasked == MotionEvent.ACTION_MOVE && isDrag(e)
    }

    private fun isDrag(e: MotionEvent) =
        manager?.swipeableMethod != SwipeableMethod.None &&
            Math.hypot((e.rawX - downX).toDouble(), (e.rawY - downY).toDouble()) > 8 * resources.displayMetrics.density

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val manager = manager ?: return super.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.rawX
                downY = e.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                dragging = dragging || isDrag(e)
                if (dragging) manager.drag(e.rawX - downX, e.rawY - downY)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) manager.release(e.rawX - downX, e.rawY - downY)
                dragging = false
            }
        }
        return true
    }
}
