/*
 * Lets outside code see each touch before the layout dispatches it.
 */
package ru.meltenex.sunlight.ui_kit_dating.view.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class DispatchTouchesConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var touchEventDispatcher: ((ev: MotionEvent) -> Boolean)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touchEventDispatcher?.let {
            // A true result consumes the touch and short-circuits super, so children never get it;
            // false falls through to normal dispatch.
            return it.invoke(ev) || super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

}
