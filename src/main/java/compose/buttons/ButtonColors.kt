package compose.buttons

import androidx.compose.ui.graphics.Color

/**
 * A button's backgrounds: at rest, pressed and disabled.
 */
data class ButtonColors(
    val background: Color,
    val downBackground: Color,
    val disableBackground: Color
)
