/*
 * Draws a pill-shaped toggle in Compose: a clipped track whose color follows the checked state,
 * and a white circular thumb. A transparent spacer with an animated width pushes the thumb to the
 * right. The local checkedState starts from checked, flips on each click and reports the new value
 * through onCheckedChange. Callers keep it in sync by passing checked back.
 */
package ui.dating

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import resources.R

/**
 * Кастомный переключатель.
 */
@Composable
fun DatingSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = { },
    trackWidth: Dp = 52.dp,
    trackHeight: Dp = 32.dp,
    thumbSize: Dp = 24.dp,
    thumbPadding: Dp = 4.dp,
) {
    // A remembered source lets clickable work with indication set to null, so a tap shows no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The state is seeded from checked again whenever checked changes, so a bind with the model's
    // value (a save that failed and was rolled back) shows that value.
    var checkedState by remember(checked) { mutableStateOf(checked) }

    // Spacer target width is trackWidth - trackHeight when checked: with defaults, 52dp - 32dp =
    // 20dp. The inner row is 52dp - 2*4dp = 44dp wide, so the 20dp spacer plus the 24dp thumb fill
    // it exactly; unchecked, the target is 0dp.
    val thumbOffset by animateDpAsState(
        targetValue = if (checkedState) trackWidth - trackHeight else 0.dp,
        animationSpec = tween(
            durationMillis = 300,
            easing = FastOutSlowInEasing,
        ),
        label = "",
    )

    Box(
        modifier = Modifier
            .width(trackWidth)
            .height(trackHeight)
            .clip(CircleShape)
            .background(
                color = if (checkedState) {
                    // Track color switches at once when the state changes, while the thumb moves
                    // over 300 ms.
                    colorResource(R.color.dating_red_800)
                } else {
                    colorResource(R.color.dating_additional_gray_700)
                },
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) {
                // The local state flips before the callback, so the thumb starts moving even if
                // the caller has not yet passed a new checked.
                checkedState = !checkedState
                onCheckedChange(checkedState)
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(thumbPadding),
        ) {
            // This spacer's animated width is the thumb's distance from the left padding edge.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(thumbOffset)
                    .background(Color.Transparent),
            )
            // The thumb keeps thumbSize and is centered vertically, so a thumb smaller than
            // trackHeight - 2*thumbPadding leaves equal gaps above and below.
            Box(
                modifier = Modifier
                    .size(thumbSize)
                    .clip(CircleShape)
                    .align(Alignment.CenterVertically)
                    .background(
                        color = colorResource(R.color.brand_dating_white),
                    ),
            )
        }
    }
}
