package touch.spans

import android.text.style.ClickableSpan

/**
 * A ClickableSpan that can be either pressed or not.
 */
abstract class PressableClickableSpan : ClickableSpan() {

    /** Whether this span is visually pressed or not. */
    private var pressed = false

    /**
     * Updates whether this span is visually pressed or not.
     *
     * @param pressed `true` if the visual pressed state should be triggered.
     */
    fun setPressed(pressed: Boolean) {
        // This is set true on touch down over the span, and false when the touch moves off or
        // ends.
        this.pressed = pressed
    }
}
