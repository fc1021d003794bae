/*
 * Renders a block of receiving options, each a row with an optional tinted icon and a label whose
 * color shows whether the option is active. AvailableReceivingOptionsBlock keeps a local collapsed
 * flag. When expandable, it shows a TextWithArrow header whose click flips that flag. The flag
 * drives both the arrow's animated rotation and an AnimatedVisibility wrapped around the option
 * rows. TextWithArrow gives its own pressed-state color feedback instead of a ripple.
 */
package outlet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import resources.R
import app.theme.TextStyles
import uimodel.AvailableReceivingOptionsUiModel
import uimodel.ReceivingOptionUiModel

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun AvailableReceivingOptionItem(
    modifier: Modifier = Modifier,
    option: ReceivingOptionUiModel,
    activeColor: Color,
    inactiveColor: Color
) {
    // One color drives both the icon tint and the label, so an inactive option is dimmed as a
    // whole.
    val color = if (option.isActive) activeColor else inactiveColor

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label's start padding depends on this: with an icon the text sits 12dp after the
        // 24dp image, and with a null iconUrl it starts flush at 0dp.
        val hasIcon = option.iconUrl != null
        option.iconUrl?.let { iconUrl ->
            GlideImage(
                model = iconUrl,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(color)
            )
        }

        Text(
            text = option.label,
            modifier = Modifier.padding(start = (if (hasIcon) 12 else 0).dp),
            color = color,
            style = TextStyles.labelMedium
        )
    }
}

@Composable
internal fun AvailableReceivingOptionsBlock(
    availableReceivingOptionsUiModel: AvailableReceivingOptionsUiModel,
    isExpandable: Boolean,
    itemSpacing: Int
) {
    // The list can only start collapsed when the header with the arrow is shown
    var isCollapsed by remember {
        // remember runs this only on first composition, so later changes to isExpandable or
        // isCollapsed do not reset the current collapsed state.
        mutableStateOf(isExpandable && availableReceivingOptionsUiModel.isCollapsed)
    }
    // Both colors are resolved once here and passed down, so every item shares the same pair.
    val activeColor = colorResource(R.color.addition_gray_900)
    val inactiveColor = colorResource(R.color.addition_gray_400)
    // At 0f, when collapsed, the down chevron stays as drawn; at 180f, when expanded, it is
    // flipped to point up. A toggle animates between the two instead of jumping.
    val arrowRotation by animateFloatAsState(
        targetValue = if (isCollapsed) 0f else 180f
    )

    Column(modifier = Modifier.fillMaxWidth()) {
        if (isExpandable) {
            TextWithArrow(
                rotation = arrowRotation,
                text = availableReceivingOptionsUiModel.collapsibleText,
                onClick = { isCollapsed = !isCollapsed }
            )
        }

        // Toggling animates the rows in or out, and after the exit animation ends the rows leave
        // the composition.
        AnimatedVisibility(
            visible = !isCollapsed,
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // itemSpacing is top padding on every row, including the first. With itemSpacing 8
                // and three options there is 8dp between the header and the first row, and 24dp of
                // spacing in total.
                availableReceivingOptionsUiModel.availableOptions.forEach { item ->
                    AvailableReceivingOptionItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = itemSpacing.dp),
                        option = item,
                        activeColor = activeColor,
                        inactiveColor = inactiveColor
                    )
                }
            }
        }
    }
}


@Composable
fun TextWithArrow(
    modifier: Modifier = Modifier,
    rotation: Float,
    text: String,
    onClick: () -> Unit
) {
    // The interaction source is remembered so one instance feeds both clickable and the
    // pressed-state collector across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState().value
    // Pressing switches to the blue_600 resource and releasing returns to blue_500, with an
    // animated change; the text and the chevron share this color.
    val color by animateColorAsState(
        colorResource(if (isPressed) R.color.blue_600 else R.color.blue_500)
    )

    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
    ) {
        Text(
            text = text,
            color = color,
            style = TextStyles.headlineMediumEmphasis
        )

        // The rotation comes from the caller, so this composable only draws the angle it is given
        // and knows nothing about collapsed state.
        Icon(
            painter = painterResource(R.drawable.ic_16_stroke_chevron_down),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 2.dp, top = 5.dp)
                .rotate(rotation),
            tint = color
        )
    }
}
