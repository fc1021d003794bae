package ui.input2

import androidx.compose.ui.graphics.Color

/**
 * Plain class without equals, so two instances with the same colors are not equal.
 */
class ThemeColors(
    /**
     * цвет контура поля
     */
    val borderColor: Color,
    /**
     * цвет заливки поля
     */
    val backgroundColor: Color,
    /**
     * Цвет фона рябли
     */
    val rippleBackgroundColor: Color,
)
