/*
 * Touch-phase callbacks a swipe handler receives, in down, move, release order.
 */
package com.vk.core.ui.floating_view.swipes

import android.view.MotionEvent
import android.view.View

internal interface SwipeStrategy {
    fun onTouchDown(view: View, event: MotionEvent)
    fun onMove(view: View, event: MotionEvent)
    fun onRelease(view: View, event: MotionEvent)
}
