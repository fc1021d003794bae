package chips

import androidx.compose.ui.graphics.Color

/**
 * A chip's colours: the container, the title and counter, the border.
 */
data class ChipsColors(
    val containerColor: Color,
    val counterColor: Color,
    val selectedBorderColor: Color
)
