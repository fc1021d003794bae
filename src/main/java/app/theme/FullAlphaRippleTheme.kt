/*
 * Supplies a ripple theme whose color follows the current content color and whose alphas are
 * fixed.
 */
package app.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object FullAlphaRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color = LocalContentColor.current

    /**
     * In RippleAlpha's order these are dragged 0.08, focused 0.12, hovered 0.04 and pressed 0.5.
     */
    @Composable
    override fun rippleAlpha() = RippleAlpha(0.08f, 0.12f, 0.04f, 0.5f)
}
