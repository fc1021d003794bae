/*
 * Draws a selectable row in Compose made of a circular indicator and a text block, with the
 * indicator placed before or after the text. SunlightRadioButton looks up colors from the state
 * and dimensions from the size in RadioButtonDefaults. It makes the whole row clickable under
 * RadioButtonRippleTheme, then lays out BaseRadioButton and LabelWithOverLine in an order set by
 * the type. Selection is not kept here: checked is read as given and onClick is only forwarded, so
 * the caller must update checked itself.
 */
package radio.button.view

import ui.radiobutton.RadioButtonColors
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.radio.models.RadioButtonState
import ru.meltenex.sunlight.ui_compose.ui.components.radio.models.RadioButtonType
import radiobutton.RadioButtonDefaults
import radiobutton.RadioButtonRippleTheme

@Composable
internal fun SunlightRadioButton(
    label: String,
    radioButtonType: RadioButtonType,
    radioButtonState: RadioButtonState,
    onClick: () -> Unit,
    checked: Boolean,
    modifier: Modifier = Modifier,
    size: ComponentSize = ComponentSize.M,
    overLine: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only DISABLED turns clicking off; every other state keeps the row interactive.
    val enabled = radioButtonState != RadioButtonState.DISABLED


    // Colors depend on the state and the three size values depend on size, while the border width
    // takes neither.
    val radioButtonColors = RadioButtonDefaults.radioButtonColors(radioButtonState)
    val radioSize = RadioButtonDefaults.radioButtonRadioSize(size)
    val borderWidth = RadioButtonDefaults.radioButtonBorderWidth()
    val buttonSize = RadioButtonDefaults.radioButtonSize(size)
    val padding = RadioButtonDefaults.radioButtonPadding(size)
    // With an empty label the 8.dp gap is dropped, so no stray space sits next to the indicator.
    val labelPadding = if (label.isNotEmpty()) 8.dp else 0.dp

    // The provider wraps the Row so that rememberRipple inside clickable resolves LocalRippleTheme
    // to RadioButtonRippleTheme instead of the surrounding theme.
    CompositionLocalProvider(LocalRippleTheme provides RadioButtonRippleTheme) {
        // The whole row is the touch target and is announced as Role.RadioButton; when disabled,
        // clickable neither calls onClick nor shows the ripple.
        Row(
            modifier = modifier.clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(),
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // LEFT puts the indicator first; any other type takes the else branch and puts the
            // label first.
            if (radioButtonType == RadioButtonType.LEFT) {
                BaseRadioButton(
                    checked = checked,
                    size = buttonSize,
                    colors = radioButtonColors,
                    borderWidth = borderWidth,
                    indicatorSize = radioSize,
                    padding = padding,
                )
                LabelWithOverLine(
                    overLine = overLine,
                    label = label,
                    modifier = Modifier
                        .padding(start = labelPadding)
                )
            } else {
                // weight(1f) lets the label fill the leftover width, pushing the indicator to the
                // row's end, whereas in the LEFT branch the label is unweighted.
                LabelWithOverLine(
                    overLine = overLine,
                    label = label,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = labelPadding)
                )
                BaseRadioButton(
                    checked = checked,
                    size = buttonSize,
                    colors = radioButtonColors,
                    borderWidth = borderWidth,
                    indicatorSize = radioSize,
                    padding = padding,
                )
            }
        }
    }
}

@Composable
private fun BaseRadioButton(
    checked: Boolean,
    size: Dp,
    colors: RadioButtonColors,
    borderWidth: Dp,
    indicatorSize: Dp,
    padding: Dp
) {
    // Padding is applied before size, so the circle itself is exactly size and the padding only
    // enlarges its footprint; the border is drawn over the background.
    Box(
        modifier = Modifier
            .padding(padding)
            .size(size)
            .background(color = colors.backgroundColor, shape = CircleShape)
            .border(borderWidth, colors.borderColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // An unchecked button shows only the filled, bordered circle; a checked one adds a
        // centered dot of indicatorSize in the border color.
        if (checked) {
            Canvas(modifier = Modifier.size(indicatorSize)) {
                drawCircle(colors.borderColor)
            }
        }
    }
}

@Composable
private fun LabelWithOverLine(
    overLine: String?,
    label: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null overLine adds no line at all, while an empty string still adds an empty Text.
        if (overLine != null) Text(
            text = overLine,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RadioButtonDefaults.overLineStyle()
        )
        // The label, like the overline, is cut to one line with an ellipsis.
        Text(
            text = label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RadioButtonDefaults.labelStyle()
        )
    }
}
