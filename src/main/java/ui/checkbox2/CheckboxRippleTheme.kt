/*
 * Gives checkbox ripples a black color at 0.08 alpha for the dragged, focused, pressed and hovered
 * states alike, so the ripple strength never changes between interaction states.
 */
package ui.checkbox2

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object CheckboxRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor(): Color {
        return Color.Black
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        return RippleAlpha(
            draggedAlpha = 0.08f,
            focusedAlpha = 0.08f,
            pressedAlpha = 0.08f,
            hoveredAlpha = 0.08f
        )
    }
}
