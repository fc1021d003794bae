/*
 * Provides a ripple theme whose colour follows the current content colour and whose alphas stay
 * mostly at full strength.
 */
package dating.buttons

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object FullAlphaRipple : RippleTheme {

    @Composable
    override fun defaultColor(): Color {
        return LocalContentColor.current
    }

    /**
     * Arguments are dragged, focused, hovered, then pressed, so only the pressed ripple drops to
     * half.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(
        1.0f,
        1.0f,
        1.0f,
        0.5f
    )
}
