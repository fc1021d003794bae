/*
 * Draws a fixed-size Material 3 switch colored from the dating palette, and adds a horizontal drag
 * gesture on top of the switch's own tap toggle. Drag deltas add up in a remembered offset. When
 * the drag stops, the sign of the total decides whether onCheckedChange gets true or false, and
 * the offset returns to zero for the next gesture. A private ripple theme, supplied through a
 * composition local, tints the press ripple white. The switch keeps no checked state of its own:
 * it shows the value it is given and only reports requests through the callback.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.switchs.view

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import resources.ColorResources
import ru.meltenex.sunlight.ui_compose_dating.components.switchs.models.SwitchState

/**
 * With switchState DISABLED, both paths are blocked: the Switch gets enabled = false and the drag
 * check requires ENABLED. The caller must pass the new checked value back in, or the switch keeps
 * showing the old one.
 */
@Composable
fun DatingSwitch(
    modifier: Modifier = Modifier,
    switchState: SwitchState = SwitchState.ENABLED,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit) = {}
) {
    // Remembered so the same source survives recomposition and the Switch's press and ripple state
    // stays tied to one instance.
    val interactionSource = remember { MutableInteractionSource() }
    // Net horizontal drag in pixels for the current gesture, positive to the right. Example:
    // deltas +12, -3 and +5 sum to 14, so on drag stop an unchecked, enabled switch reports true.
    var offsetX by remember { mutableFloatStateOf(0f) }

        // The ripple override applies only to content inside this provider, so other components
        // keep the surrounding ripple theme.
        CompositionLocalProvider(
            value = LocalRippleTheme provides CustomRippleTheme(),
            content = {
                Switch(
                    modifier = modifier
                        .width(56.dp)
                        .height(44.dp)
                        .draggable(
                            orientation = Orientation.Horizontal,
                            state = rememberDraggableState { delta ->
                                offsetX += delta
                            },
                            onDragStopped = {
                                // Dragging right turns the switch on, dragging left turns it off
                                if (offsetX > 0f && !checked && switchState == SwitchState.ENABLED) {
                                    // Reported only when the state would actually change: a right
                                    // drag on a checked switch, a left drag on an unchecked one,
                                    // or a net offset of exactly zero calls nothing.
                                    onCheckedChange(true)
                                } else if (offsetX < 0f && checked && switchState == SwitchState.ENABLED) {
                                    onCheckedChange(false)
                                }
                                offsetX = 0f
                            }
                        ),
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    enabled = switchState == SwitchState.ENABLED,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(ColorResources.white),
                        checkedTrackColor = colorResource(ColorResources.dating_red_800),
                        uncheckedThumbColor = colorResource(ColorResources.dating_additional_gray_300),
                        uncheckedTrackColor = colorResource(ColorResources.dating_additional_gray_700),
                        uncheckedBorderColor = colorResource(ColorResources.dating_additional_gray_700),
                        disabledCheckedThumbColor = colorResource(ColorResources.dating_additional_gray_300),
                        disabledCheckedTrackColor = colorResource(ColorResources.dating_additional_gray_700),
                        disabledUncheckedThumbColor = colorResource(ColorResources.dating_additional_gray_500),
                        disabledUncheckedTrackColor = colorResource(ColorResources.dating_additional_gray_750),
                        disabledUncheckedBorderColor = colorResource(ColorResources.dating_additional_gray_750),
                    ),
                    interactionSource = interactionSource,
                )
            }
        )
    }

/**
 * Ripple theme that uses the dark-theme defaults with white content, whatever theme the app is
 * using.
 */
private class CustomRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor(): Color {
        // With lightTheme = false, the library returns the given content color, so the ripple is
        // white.
        return RippleTheme.defaultRippleColor(colorResource(ColorResources.white), lightTheme = false)
    }

    /**
     * The alpha values come from the library's dark-theme defaults for the given content color.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        colorResource(ColorResources.white).copy(alpha = 0.12f),
        lightTheme = false
    )
}
