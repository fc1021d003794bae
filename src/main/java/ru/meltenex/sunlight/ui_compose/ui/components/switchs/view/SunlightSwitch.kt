/*
 * Draws a labelled toggle switch for Compose. For type LEFT the label follows the switch, and for
 * RIGHT it comes before it; an optional small line can sit above the label. SunlightSwitch builds
 * the row, and LabelAndOverLineText draws the texts. The switch keeps no checked state of its own:
 * taps and horizontal drags only call onCheckedChange. The control changes only when the caller
 * passes a new checked value back in.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.switchs.view

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.resources17.ColorRes
import ru.meltenex.sunlight.ui_compose.ui.components.switchs.models.SwitchState
import ru.meltenex.sunlight.ui_compose.ui.components.switchs.models.SwitchType
import app.theme.TextStyles

@Composable
private fun LabelAndOverLineText(
    modifier: Modifier = Modifier,
    label: String,
    overLine: String? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        // The over-line is drawn only when it is non-null and not blank. An empty or
        // whitespace-only string draws nothing, so the label stands alone in the vertically
        // centred column.
        overLine?.let { text ->
            if (text.isNotBlank()) {
                Text(
                    text = text,
                    style = TextStyles.labelSmall.copy(
                        color = colorResource(id = ColorRes.addition_gray_600),
                    ),
                )
            }
        }

        Text(
            text = label,
            style = TextStyles.labelMedium.copy(
                color = colorResource(id = ColorRes.addition_gray_900),
            ),
        )
    }
}

@Composable
fun SunlightSwitch(
    modifier: Modifier = Modifier,
    label: String,
    overLine: String? = null,
    type: SwitchType = SwitchType.LEFT,
    state: SwitchState = SwitchState.ENABLED,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // The switch receives this remembered source, so its interaction state lasts across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Holds the running sum of horizontal drag deltas, in pixels, for the current drag; only its
    // sign is read when the drag stops. It is remembered across recompositions and set back to
    // zero after every drag.
    var offsetX by remember { mutableFloatStateOf(0f) }
    Row(
        modifier = when (type) {
            SwitchType.LEFT -> modifier
            else -> modifier.fillMaxWidth()
        }.height(44.dp),
        horizontalArrangement = when (type) {
            SwitchType.LEFT -> Arrangement.Start
            else -> Arrangement.End
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (type == SwitchType.RIGHT) {
            LabelAndOverLineText(
                label = label,
                overLine = overLine,
            )
        }
        // The draggable modifier adds swipe handling alongside the switch's own tap handling, and
        // both report through the same callback.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .width(56.dp)
                .height(44.dp)
                .draggable(
                    orientation = Orientation.Horizontal,
                    state = rememberDraggableState { delta ->
                        offsetX += delta
                    },
                    // A horizontal swipe toggles the switch in the swipe direction, then the offset resets
                    onDragStopped = {
                        if (offsetX > 0 && !checked && state == SwitchState.ENABLED) {
                            // For example, deltas of +30 and then -10 leave offsetX at 20, which
                            // is positive. If the switch is unchecked and enabled, this reports
                            // true. Swiping toward the side the switch already shows, or ending at
                            // exactly zero, reports nothing.
                            onCheckedChange(true)
                        } else if (offsetX < 0 && checked && state == SwitchState.ENABLED) {
                            onCheckedChange(false)
                        }
                        offsetX = 0f
                    },
                ),
            enabled = state == SwitchState.ENABLED,
            colors = SwitchDefaults.colors(
                checkedThumbColor = colorResource(id = ColorRes.white),
                checkedTrackColor = colorResource(id = ColorRes.addition_gray_900),
                uncheckedThumbColor = colorResource(id = ColorRes.addition_gray_500),
                uncheckedTrackColor = colorResource(id = ColorRes.addition_gray_100),
            ),
            interactionSource = interactionSource,
        )

        if (type == SwitchType.LEFT) {
            // With LEFT the label follows the switch after an 8dp gap.
            LabelAndOverLineText(
                modifier = Modifier.padding(start = 8.dp),
                label = label,
                overLine = overLine,
            )
        }
    }
}
