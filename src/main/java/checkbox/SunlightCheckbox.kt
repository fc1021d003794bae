/*
 * Draws a Compose checkbox row: a rounded square with an optional mark, plus a label with an
 * optional overline, where the whole row is one click target. SunlightCheckbox takes the colors,
 * box size, border width and padding from CheckboxDefaults for the given state, toggle state and
 * size. It then passes them to CustomCheckbox and LabelWithOverLine. CheckboxType sets the order:
 * LEFT puts the box first, and any other type puts the label first and the box last.
 */
package checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ui.checkbox.CheckboxColors

import ui.checkbox2.CheckboxDefaults
import ui.checkbox2.CheckboxRippleTheme

import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.checkbox.models.CheckboxState
import ru.meltenex.sunlight.ui_compose.ui.components.checkbox.models.CheckboxType
import ru.meltenex.sunlight.ui_compose.ui.components.checkbox.models.ToggleState

/**
 * Padding comes before size, so it lies outside the drawn square. Background and border share one
 * 6dp rounded shape, so the fill follows the border's corners.
 */
@Composable
fun CustomCheckbox(
    checkboxSize: Dp,
    colors: CheckboxColors,
    checkboxBorderWidth: Dp,
    toggleState: ToggleState,
    checkBoxSize: ComponentSize,
    checkBoxPadding: Dp
) {
    // Null when no mark is drawn for this state and size
    val icon = CheckboxDefaults.checkboxIcon(toggleState, checkBoxSize)

    Box(
        modifier = Modifier
            .padding(checkBoxPadding)
            .size(checkboxSize)
            .background(
                color = colors.backgroundColor,
                shape = RoundedCornerShape(6.dp)
            )
            .border(
                width = checkboxBorderWidth,
                color = colors.borderColor,
                shape = RoundedCornerShape(6.dp)
            )
    ) {
        if (icon != null) {
            // The mark has no content description, so it is decorative; the row declares
            // Role.Checkbox for accessibility.
            Icon(
                painterResource(icon),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                tint = colors.checkmarkColor
            )
        }
    }
}

/**
 * Each text is limited to one line with an ellipsis, so long text is cut off and the row keeps its
 * height.
 */
@Composable
private fun LabelWithOverLine(
    overLine: String?,
    label: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null overline adds no line at all, but an empty string still composes an empty Text.
        if (overLine != null) {
            Text(
                modifier = Modifier,
                text = overLine,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = CheckboxDefaults.overLineStyle()
            )
        }

        Text(
            modifier = Modifier,
            text = label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = CheckboxDefaults.labelStyle()
        )
    }
}

@Composable
fun SunlightCheckbox(
    label: String,
    checkBoxType: CheckboxType,
    checkBoxState: CheckboxState,
    onClick: () -> Unit,
    toggleState: ToggleState,
    modifier: Modifier = Modifier,
    size: ComponentSize = ComponentSize.M,
    overLine: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only DISABLED turns off clicks; every other state stays clickable.
    val checkboxEnabled = checkBoxState != CheckboxState.DISABLED

    val checkboxColors = CheckboxDefaults.checkboxColors(
        checkboxState = checkBoxState,
        toggleState = toggleState
    )

    val checkboxSize = CheckboxDefaults.checkboxSize(size)
    val checkboxBorderWidth = CheckboxDefaults.checkboxBorderWidth(size)
    val checkBoxPadding = CheckboxDefaults.checkboxPadding(size)
    // Drops the 8dp gap for an empty label, so a bare box gets no extra space. The label column is
    // still composed with empty text.
    val labelStartPadding = if (label.isEmpty()) 0.dp else 8.dp

    // CheckboxRippleTheme is provided here so that rememberRipple below picks it up for the row's
    // press indication.
    CompositionLocalProvider(LocalRippleTheme provides CheckboxRippleTheme) {
        // No toggle state is stored here: toggleState comes from the caller, and onClick must
        // update it. The caller's interactionSource lets it watch the press state of the whole
        // row.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier.clickable(
                interactionSource,
                indication = rememberRipple(),
                enabled = checkboxEnabled,
                role = Role.Checkbox,
                onClick = onClick
            ),
        ) {
            // Any type other than LEFT takes the label-first branch.
            when (checkBoxType) {
                CheckboxType.LEFT -> {
                    CustomCheckbox(
                        checkboxSize,
                        checkboxColors,
                        checkboxBorderWidth,
                        toggleState,
                        size,
                        checkBoxPadding
                    )

                    LabelWithOverLine(
                        overLine = overLine,
                        label = label,
                        modifier = Modifier.padding(start = labelStartPadding)
                    )
                }

                else -> {
                    // weight(1f) makes the label fill the leftover width, which pushes the box to
                    // the row's end. The gap becomes end padding, so it sits between the label and
                    // the box.
                    LabelWithOverLine(
                        overLine = overLine,
                        label = label,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = labelStartPadding)
                    )

                    CustomCheckbox(
                        checkboxSize,
                        checkboxColors,
                        checkboxBorderWidth,
                        toggleState,
                        size,
                        checkBoxPadding
                    )
                }
            }
        }
    }
}
