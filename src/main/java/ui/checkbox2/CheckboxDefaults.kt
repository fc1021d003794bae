/*
 * Maps checkbox state, toggle state and component size to the colors, icon, text styles and
 * dimensions a checkbox is drawn with. checkboxColors reduces the two enums to four booleans and
 * passes them to private helpers that pick the border and background colors. Those helpers use
 * ordered when branches, so the first matching condition wins. Every size lookup gives S its own
 * value and treats any other size like M.
 */
package ui.checkbox2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.checkbox.CheckboxColors
import app.resources17.ColorRes
import app.resources17.DrawableIds
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.checkbox.models.CheckboxState
import ru.meltenex.sunlight.ui_compose.ui.components.checkbox.models.ToggleState
import app.theme.TextStyles

internal object CheckboxDefaults {

    @Composable
    fun checkboxColors(
        checkboxState: CheckboxState,
        toggleState: ToggleState
    ): CheckboxColors {
        // If the state matches none of these three values, all three flags stay false and both
        // color helpers fall through to gray 900.
        val isDisabled = checkboxState == CheckboxState.DISABLED
        val isEnabled = checkboxState == CheckboxState.ENABLED
        val isError = checkboxState == CheckboxState.ERROR
        // Only OFF counts as off, so INDETERMINATE is colored exactly like ON.
        val isToggleOff = toggleState == ToggleState.OFF

        val backgroundColor = getBackgroundColor(
            isDisabled = isDisabled,
            isEnabled = isEnabled,
            isError = isError,
            isToggleOff = isToggleOff
        )

        val borderColor = getBorderColor(
            isDisabled = isDisabled,
            isEnabled = isEnabled,
            isError = isError,
            isToggleOff = isToggleOff
        )

        // The checkmark is gray 100 when disabled and white in every other state, whatever the
        // toggle.
        val checkerColor = if (isDisabled) colorResource(ColorRes.addition_gray_100)
        else colorResource(ColorRes.brand_white)

        return CheckboxColors(
            checkmarkColor = checkerColor,
            backgroundColor = backgroundColor,
            borderColor = borderColor
        )
    }

    /**
     * Returns a drawable id, or null when the toggle is OFF or the size is neither S nor M; for
     * example, INDETERMINATE at M gives the 16 minus icon.
     */
    fun checkboxIcon(toggleState: ToggleState, size: ComponentSize): Int? {
        val icon = when {
            toggleState == ToggleState.ON && size == ComponentSize.S ->
                DrawableIds.ic_ui_kit_check_12

            toggleState == ToggleState.ON && size == ComponentSize.M ->
                DrawableIds.ic_ui_kit_check_16

            toggleState == ToggleState.INDETERMINATE && size == ComponentSize.S ->
                DrawableIds.ic_ui_kit_minus_12

            toggleState == ToggleState.INDETERMINATE && size == ComponentSize.M ->
                DrawableIds.ic_ui_kit_minus_16

            else -> null
        }
        return icon
    }

    @Composable
    @ReadOnlyComposable
    fun labelStyle(): TextStyle {
        return TextStyles.labelMedium
    }

    @Composable
    @ReadOnlyComposable
    fun overLineStyle(): TextStyle {
        // Keeps every bodySmall attribute and replaces only the color with gray 600.
        return TextStyles.bodySmall.copy(
            color = colorResource(ColorRes.addition_gray_600)
        )
    }

    @Composable
    @ReadOnlyComposable
    private fun getBorderColor(
        isDisabled: Boolean,
        isEnabled: Boolean,
        isError: Boolean,
        isToggleOff: Boolean
    ): Color {
        // ENABLED is tested first, so its border ignores the toggle. A disabled border is gray 300
        // when off and gray 400 otherwise. ERROR gets red 500 whether on or off.
        return when {
            isEnabled -> colorResource(ColorRes.addition_gray_900)

            isDisabled && !isToggleOff -> colorResource(ColorRes.addition_gray_400)

            isDisabled && isToggleOff -> colorResource(ColorRes.addition_gray_300)

            isError -> colorResource(ColorRes.red_500)

            else -> colorResource(ColorRes.addition_gray_900)
        }
    }

    @Composable
    @ReadOnlyComposable
    private fun getBackgroundColor(
        isDisabled: Boolean,
        isEnabled: Boolean,
        isError: Boolean,
        isToggleOff: Boolean
    ): Color {
        // Each state is filled when not off and light when off; for example, ERROR with ON gives
        // red 500, while ERROR with OFF gives white.
        return when {
            isEnabled && !isToggleOff -> colorResource(ColorRes.addition_gray_900)

            isEnabled -> colorResource(ColorRes.brand_white)

            isDisabled && !isToggleOff -> colorResource(ColorRes.addition_gray_400)

            isDisabled -> colorResource(ColorRes.addition_gray_100)

            isError && !isToggleOff -> colorResource(ColorRes.red_500)

            isError -> colorResource(ColorRes.brand_white)

            else -> colorResource(ColorRes.addition_gray_900)
        }
    }

    @Composable
    @ReadOnlyComposable
    fun checkboxSize(checkBoxSize: ComponentSize): Dp {
        // S gives 20 dp; M and any other size give 24 dp.
        return when (checkBoxSize) {
            ComponentSize.S -> 20.dp
            ComponentSize.M -> 24.dp
            else -> 24.dp
        }
    }

    @Composable
    @ReadOnlyComposable
    fun checkboxBorderWidth(checkBoxSize: ComponentSize): Dp {
        // The smaller S box gets the thicker 2 dp border, and other sizes get 1 dp.
        return when (checkBoxSize) {
            ComponentSize.S -> 2.dp
            ComponentSize.M -> 1.dp
            else -> 1.dp
        }
    }

    @Composable
    @ReadOnlyComposable
    fun checkboxPadding(checkBoxSize: ComponentSize): Dp {
        // S gets 12 dp of padding, M and any other size 10 dp.
        return when (checkBoxSize) {
            ComponentSize.S -> 12.dp
            ComponentSize.M -> 10.dp
            else -> 10.dp
        }
    }
}
