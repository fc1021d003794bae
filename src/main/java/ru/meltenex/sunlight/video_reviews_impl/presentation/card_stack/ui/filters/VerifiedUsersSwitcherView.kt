/*
 * Draws a rounded card holding a text label and a custom animated switch, and reports toggles from
 * either one through a single onCheckedChange callback. VerifiedUsersSwitcher keeps no state. It
 * hands the caller's checked value to the row's toggleable and to CustomSwitch. CustomSwitch flips
 * a local copy of the value on tap and animates its thumb's size and offset, then calls back. The
 * caller has to pass the new value back as checked for the row and the switch to agree.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.filters

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.ColorResources
import app.dating2.DatingTypography

@Composable
private fun CustomSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    width: Dp = 52.dp,
    height: Dp = 32.dp,
    checkedTrackColor: Color = colorResource(ColorResources.dating_red_800),
    uncheckedTrackColor: Color = colorResource(ColorResources.dating_additional_gray_700),
) {
    // The switch keeps its own state, seeded from [checked] and reset whenever it changes.
    var isChecked by remember(checked) { mutableStateOf(checked) }
    // Checked mode pairs a 4.dp inset with a 24.dp thumb, and unchecked mode pairs an 8.dp inset
    // with a 16.dp thumb. With the 32.dp height, (32-24)/2=4 and (32-16)/2=8, so the horizontal
    // inset matches the vertical gap.
    val padding = if (isChecked) 4.dp else 8.dp
    val thumbSize by animateDpAsState(targetValue = if (isChecked) 24.dp else 16.dp)
    val thumbPosition by animateDpAsState(
        targetValue = if (isChecked) {
            // With the defaults, this target is 52-24-4=24.dp. It reads the animated thumbSize, so
            // the target keeps moving while the size animates.
            width - thumbSize - padding
        } else {
            padding
        }
    )
    Box(
        modifier = modifier
            .size(width, height)
            .background(
                color = if (isChecked) checkedTrackColor else uncheckedTrackColor,
                shape = RoundedCornerShape(100.dp)
            )
            .pointerInput(checked) {
                // Keying pointerInput on checked restarts this gesture handler whenever the
                // caller's value changes. A tap toggles the local state first and then reports the
                // new value.
                detectTapGestures {
                    isChecked = !isChecked
                    onCheckedChange(isChecked)
                }
            },
        contentAlignment = Alignment.CenterStart,
    ) {
        // CenterStart alignment centers the thumb vertically at the track's left edge, and the x
        // offset moves it right. The thumb is white when checked and light gray otherwise.
        Box(
            modifier = Modifier
                .offset(x = thumbPosition, y = 0.dp)
                .size(thumbSize)
                .background(
                    color = if (isChecked) Color.White else colorResource(ColorResources.dating_additional_gray_300),
                    shape = CircleShape
                )
        )
    }
}

@Composable
fun VerifiedUsersSwitcher(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The card fills the width at a fixed 80.dp height, with 16.dp horizontal padding inside the
    // rounded background.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(
                color = colorResource(ColorResources.dating_additional_gray_800),
                shape = RoundedCornerShape(16.dp),
            )
            .padding(
                horizontal = 16.dp,
            ),
    ) {
        // Row taps go through toggleable with the caller's checked value. They reach
        // onCheckedChange, and the switch follows once the caller passes the new checked value.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .toggleable(
                    value = checked,
                    onValueChange = { onCheckedChange(it) }
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // A weight of 1f gives the label all the width left beside the switch, minus a 12.dp
            // gap.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp),
                color = Color.White,
                style = DatingTypography.smallLabelMuted,
            )
            // The size here matches CustomSwitch's default width and height, and the thumb
            // position is computed from that width.
            CustomSwitch(
                checked = checked,
                onCheckedChange = { onCheckedChange(it) },
                modifier = Modifier.size(52.dp, 32.dp),
            )
        }
    }
}
