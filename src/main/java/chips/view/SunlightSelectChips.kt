/*
 * Compose select chips for the kit. multiselectChips draws a chip from its state, selection, size,
 * type and text style, and SunlightSingleSelectChips fixes the type and style. Colours and icon
 * tint come from ChipsDefaults by state and selection. Every size-dependent height and padding is
 * also taken from ChipsDefaults by size, so this code holds only the layout and its modifier
 * order.
 */
package chips.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources17.DrawableIds
import app.theme.TextStyles
import compose.buttons.ButtonIcon
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.chips.models.ChipsState
import ru.meltenex.sunlight.ui_compose.ui.components.chips.models.ChipsTextStyle
import ru.meltenex.sunlight.ui_compose.ui.components.chips.models.ChipsType
import ui.chips.ChipsDefaults

/**
 * The kit's select chip: icon, title and counter in a rounded chip, filled while selected; a selected
 * WITH_CROSS chip shows a cross after them. A disabled chip takes no click.
 */
@Composable
fun multiselectChips(
    state: ChipsState,
    selectedState: Boolean,
    size: ComponentSize,
    type: ChipsType,
    title: String,
    icon: ButtonIcon?,
    counter: String?,
    onClick: () -> Unit,
    textStyle: ChipsTextStyle,
) {
    val colors = ChipsDefaults.chipsMultiOrSingleSelectColor(state, selectedState)
    val tint = ChipsDefaults.chipsIconTint(selectedState, state)
    // A 100 dp corner radius is clamped to half the chip's height, so any chip up to 200 dp high
    // gets fully round ends; for example, a 40 dp high chip gets 20 dp corners.
    val shape = RoundedCornerShape(100.dp)
    // Modifier order matters here. The outer padding lies outside the border and is not clickable.
    // The clip comes before clickable, so the press ripple stays inside the rounded shape. The
    // inner padding comes last, so it lies inside the clickable area.
    Row(
        modifier = Modifier
            .padding(vertical = ChipsDefaults.chipsOuterVerticalPadding(size))
            .height(ChipsDefaults.chipsInnerHeight(size))
            .border(1.dp, colors.selectedBorderColor, shape)
            .background(colors.containerColor, shape)
            .clip(shape)
            .clickable(enabled = state == ChipsState.NORMAL, onClick = onClick)
            .padding(
                horizontal = ChipsDefaults.chipsInnerHorizontalPadding(size),
                vertical = ChipsDefaults.chipsInnerVerticalPadding(size)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        (icon as? ButtonIcon.DrawableIcon)?.let {
            // Only a drawable icon is drawn; a null icon or any other ButtonIcon draws nothing.
            Icon(painterResource(it.id), null, Modifier.padding(end = 4.dp), tint)
        }
        Text(
            text = title,
            color = colors.counterColor,
            style = if (textStyle == ChipsTextStyle.MEDIUM) TextStyles.labelMedium else TextStyles.bodyMedium
        )
        // A null counter draws nothing, and its paddings are read from ChipsDefaults only when a
        // counter is present.
        counter?.let {
            val paddings = ChipsDefaults.chipsCounterPaddings(size)
            Text(
                text = it,
                modifier = Modifier.padding(
                    start = paddings.horizontal.dp,
                    top = paddings.vertical.dp,
                    bottom = paddings.tail.dp
                ),
                color = colors.counterColor,
                style = TextStyles.labelSmall
            )
        }
        // The cross appears only on a selected WITH_CROSS chip and uses the same tint as the
        // leading icon.
        if (type == ChipsType.WITH_CROSS && selectedState) {
            Icon(painterResource(DrawableIds.ic_20_stroke_cross), null, Modifier.padding(start = 4.dp), tint)
        }
    }
}

/**
 * The select chip without a cross, its title in the medium style.
 */
@Composable
fun SunlightSingleSelectChips(
    state: ChipsState,
    selectedState: Boolean,
    size: ComponentSize,
    title: String,
    icon: ButtonIcon?,
    counter: String?,
    onClick: () -> Unit,
) = multiselectChips(
    state, selectedState, size, ChipsType.WITHOUT_CROSS, title, icon, counter, onClick, ChipsTextStyle.MEDIUM
)
