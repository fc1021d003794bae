/*
 * Wraps another drawable and tints it with one color that moves between a normal and a selected
 * color. setRatio blends the two by a fraction and reapplies the tint. A state change snaps the
 * tint to an end only when selection flips while the ratio sits at the opposite end. The tint
 * reaches the delegate as an SRC_IN color filter, while size, opacity, alpha, bounds and drawing
 * pass through to it and its callbacks are re-raised as this drawable's own.
 */
package ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils

class TintedSelectionDrawable : Drawable(), Drawable.Callback {
    private var normalColor: Int = 0
    private var selectedColor: Int = 0
    private var selectionRatio: Float = 0.0f
    private var currentColor: Int = 0
    private lateinit var delegate: Drawable
    private lateinit var lastState: IntArray

    /**
     * blendARGB mixes each channel linearly. With normal 0xFF000000, selected 0xFFFFFFFF and ratio
     * 0.5, each color channel becomes 127.5, truncated to 0x7F, giving 0xFF7F7F7F.
     */
    fun setRatio(ratio: Float) {
        selectionRatio = ratio
        currentColor = ColorUtils.blendARGB(normalColor, selectedColor, ratio)
        onStateChange(state)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        delegate.draw(canvas)
    }

    override fun getIntrinsicHeight(): Int {
        return delegate.intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return delegate.intrinsicWidth
    }

    override fun getOpacity(): Int {
        return delegate.opacity
    }

    override fun invalidateDrawable(drawable: Drawable) {
        invalidateSelf()
    }

    override fun isStateful(): Boolean {
        return true
    }

    /**
     * Selection is compared with the previous state array. Becoming selected at ratio 0 jumps to
     * the selected color at ratio 1, and losing selection at ratio 1 jumps back to normal at ratio
     * 0. At an in-between ratio such as 0.3 the blended color is kept. The filter is reset on
     * every call, and returning true reports every state change as a visual change.
     */
    override fun onStateChange(state: IntArray): Boolean {
        val isStateSelected = lastState.any { state -> state == android.R.attr.state_selected }
        val isSelected = state.any { state -> state == android.R.attr.state_selected }
        super.onStateChange(state)

        if (isSelected != isStateSelected) {
            if (isSelected && selectionRatio == 0.0f) {
                currentColor = selectedColor
                selectionRatio = 1.0f
            } else if (!isSelected && selectionRatio == 1.0f) {
                currentColor = normalColor
                selectionRatio = 0.0f
            }
        }
        delegate.setColorFilter(currentColor, PorterDuff.Mode.SRC_IN)
        lastState = state
        return true
    }

    override fun scheduleDrawable(drawable: Drawable, runnable: Runnable, `when`: Long) {
        scheduleSelf(runnable, `when`)
    }

    override fun setAlpha(alpha: Int) {
        delegate.alpha = alpha
    }

    /**
     * Sets both sets of bounds, so this drawable's bounds and the delegate's drawing area stay
     * equal.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        delegate.setBounds(left, top, right, bottom)
    }

    /**
     * Filters from outside are dropped. The delegate's filter is set only from currentColor in
     * onStateChange.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        // do nothing
    }

    override fun unscheduleDrawable(drawable: Drawable, runnable: Runnable) {
        unscheduleSelf(runnable)
    }
}
