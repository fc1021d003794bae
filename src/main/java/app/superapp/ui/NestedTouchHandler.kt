/*
 * Touch hook that may pass each event on to the supplied default handler.
 */
package app.superapp.ui

import android.view.MotionEvent

internal fun interface NestedTouchHandler {

    fun onTouch(event: MotionEvent, defaultHandler: (MotionEvent) -> Boolean): Boolean
}
