/*
 * Maps a radio button's state and component size to its colors, dimensions and text styles. Colors
 * are resolved through colorResource, so every lookup has to run during composition. The size
 * lookups are exhaustive whens over ComponentSize in which M and XS get identical values and only
 * S differs.
 */
package radiobutton

import androidx.compose.runtime.Composable
import app.resources17.ColorRes
import app.theme.TextStyles
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.radio.models.RadioButtonState
import ui.radiobutton.RadioButtonColors

internal object RadioButtonDefaults {

    @Composable
    fun radioButtonColors(radioButtonState: RadioButtonState): RadioButtonColors {
        val backgroundColor = colorResource(
            when (radioButtonState) {
                RadioButtonState.ENABLED -> ColorRes.brand_white
                RadioButtonState.DISABLED -> ColorRes.addition_gray_100
                RadioButtonState.ERROR -> ColorRes.brand_white
            }
        )
        val borderColor = colorResource(
            when (radioButtonState) {
                RadioButtonState.ENABLED -> ColorRes.addition_gray_900
                RadioButtonState.DISABLED -> ColorRes.addition_gray_400
                RadioButtonState.ERROR -> ColorRes.red_500
            }
        )
        return RadioButtonColors(backgroundColor = backgroundColor, borderColor = borderColor)
    }

    @Composable
    fun radioButtonSize(radioButtonSize: ComponentSize): Dp {
        return when (radioButtonSize) {
            ComponentSize.M -> 24.dp
            ComponentSize.S -> 20.dp
            ComponentSize.XS -> 24.dp
        }
    }

    @Composable
    fun radioButtonRadioSize(radioButtonSize: ComponentSize): Dp {
        return when (radioButtonSize) {
            ComponentSize.M -> 12.dp
            ComponentSize.S -> 10.dp
            ComponentSize.XS -> 12.dp
        }
    }

    @Composable
    fun radioButtonBorderWidth(): Dp = 1.dp

    @Composable
    fun radioButtonPadding(radioButtonSize: ComponentSize): Dp {
        return when (radioButtonSize) {
            ComponentSize.M -> 10.dp
            ComponentSize.S -> 12.dp
            ComponentSize.XS -> 10.dp
        }
    }

    @Composable
    fun labelStyle() = TextStyles.labelMedium

    @Composable
    fun overLineStyle() = TextStyles.bodySmall.copy(
        color = colorResource(ColorRes.addition_gray_600)
    )
}
