/*
 * Pair of Compose colors for a radio button's background and border.
 */
package ui.radiobutton

import androidx.compose.ui.graphics.Color

data class RadioButtonColors(
    val backgroundColor: Color,
    val borderColor: Color
)
