/*
 * Builds a StateListDrawable from optional pressed, disabled and selected drawables plus a normal
 * fallback, with setters that return the builder so calls can be chained.
 */
package app.feedback.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet

class StateDrawableBuilder {
    private var pressedDrawable: Drawable? = null
    private var selectedDrawable: Drawable? = null
    private var disabledDrawable: Drawable? = null
    /**
     * Without setNormalDrawable the fallback is fully transparent, so a view in none of the listed
     * states draws nothing.
     */
    private var normalDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)
    fun setNormalDrawable(normalDrawable: Drawable): StateDrawableBuilder {
        this.normalDrawable = normalDrawable
        return this
    }
    fun setPressedDrawable(pressedDrawable: Drawable?): StateDrawableBuilder {
        this.pressedDrawable = pressedDrawable
        return this
    }
    /**
     * StateListDrawable picks the first state set that matches, so pressed wins over disabled and
     * selected. The wildcard fallback must be added last because it matches every state.
     */
    fun build(): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        if (pressedDrawable != null) {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_pressed),
                pressedDrawable
            )
        }
        if (disabledDrawable != null) {
            stateListDrawable.addState(
                intArrayOf(-android.R.attr.state_enabled),
                disabledDrawable
            )
        }
        if (selectedDrawable != null) {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_selected),
                selectedDrawable
            )
        }
        stateListDrawable.addState(StateSet.WILD_CARD, normalDrawable)
        return stateListDrawable
    }
}
