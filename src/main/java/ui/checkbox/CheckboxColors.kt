package ui.checkbox

import androidx.compose.ui.graphics.Color

/**
 * Класс данных с цветами флажка: галочки, фона и границы.
 */
data class CheckboxColors(
    val checkmarkColor: Color, //<-- Цвет галочки.
    val backgroundColor: Color,//<-- Цвет фона.
    val borderColor: Color     //<-- Цвет границы.
)
