/*
 * Adds a Brush.linearGradient overload that wraps its arguments in a LinearGradientShader, moving
 * angleInDegrees to the last constructor argument.
 */
package app.gradient

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

fun Brush.Companion.linearGradient(
    colorList: List<Color>,
    colorStopList: List<Float>,
    tileMode: TileMode,
    angleInDegrees: Float,
    offsetAnimation: Float,
    isHidden: Boolean
): Brush {
    return LinearGradientShader(
        colorList,
        colorStopList,
        tileMode,
        offsetAnimation,
        isHidden,
        angleInDegrees,
    )
}
