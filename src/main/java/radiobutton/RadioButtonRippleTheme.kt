/*
 * Ripple theme for the radio button that draws a black ripple at 8% alpha, the same in the
 * pressed, dragged, focused and hovered states.
 */
package radiobutton

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object RadioButtonRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor() = Color.Black

    @Composable
    override fun rippleAlpha() = RippleAlpha(
        pressedAlpha = .08f,
        draggedAlpha = .08f,
        focusedAlpha = .08f,
        hoveredAlpha = .08f
    )
}
