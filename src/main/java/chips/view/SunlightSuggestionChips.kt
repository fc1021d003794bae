/*
 * Draws a pill-shaped suggestion chip with a title and an optional counter. Its size comes from
 * ComponentSize and its colors from ChipsState, both looked up in ChipsDefaults. A remembered
 * interaction source drives both the click and the pressed look, where gray_100 replaces the
 * container color while held. The chip wraps its content width but takes its height and paddings
 * from the size. The private Counter helper is appended after the title only when a counter string
 * is given.
 */
package chips.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.resources17.ColorRes
import app.theme.TextStyles
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.chips.models.ChipsState
import ui.chips.ChipsDefaults

/**
 * The chip holds no state; state only picks the color set, and onClick is forwarded unchanged.
 */
@Suppress("LongMethod")
@Composable
fun SunlightSuggestionChips(
    title: String,
    modifier: Modifier = Modifier,
    size: ComponentSize = ComponentSize.M,
    state: ChipsState = ChipsState.NORMAL,
    counter: String? = null,
    onClick: () -> Unit = {}
) {
    val interactionSource = remember { MutableInteractionSource() }
    val colors = ChipsDefaults.chipsSuggestionColor(state)
    val isPressed by interactionSource.collectIsPressedAsState()
    // Corner size is clamped to half the shorter side, so for any height under 200dp the ends
    // render fully round.
    val suggestionChipsShape = RoundedCornerShape(100.dp)
    // Size M uses labelMedium; every other size falls back to displayLargeEmphasis.
    val textStyle = if (size == ComponentSize.M) TextStyles.labelMedium else TextStyles.displayLargeEmphasis

    // The outer vertical padding comes before the border and the click handler, so it spaces the
    // chip out without being drawn or clickable. The inner top padding is fixed at 6dp for every
    // size, while start, end and bottom vary with size.
    Row(
        modifier = modifier
            .padding(vertical = ChipsDefaults.chipsOuterVerticalPadding(size))
            .wrapContentWidth()
            .height(height = ChipsDefaults.chipsInnerHeight(size))
            .border(
                width = 1.dp,
                color = colors.selectedBorderColor,
                shape = suggestionChipsShape
            )
            .background(
                color = if (isPressed) colorResource(ColorRes.gray_100) else colors.containerColor,
                shape = suggestionChipsShape
            )
            .clip(shape = suggestionChipsShape)
            // no ripple: the pressed state is shown by the background color
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClick() })
            .padding(
                start = ChipsDefaults.chipsInnerHorizontalPadding(size),
                top = 6.dp,
                end = ChipsDefaults.chipsInnerHorizontalPadding(size),
                bottom = ChipsDefaults.chipsInnerVerticalPadding(size)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = colors.counterColor,
            style = textStyle
        )
        // Only a null counter is skipped; an empty string still adds a Counter with its paddings.
        counter?.let {
            Counter(counter = it, size = size)
        }
    }
}

/**
 * Offsets the counter from the title by the size's horizontal padding. No end padding is set, so
 * only the chip's inner end padding follows it.
 */
@Composable
private fun Counter(
    counter: String,
    size: ComponentSize
) {
    // The returned fields are plain numbers turned into dp here, and tail serves as the bottom
    // padding.
    val paddings = ChipsDefaults.chipsCounterPaddings(size)

    Text(
        modifier = Modifier
            .padding(
                start = paddings.horizontal.dp,
                top = paddings.vertical.dp,
                bottom = paddings.tail.dp
            ),
        text = counter,
        style = TextStyles.labelSmall,
        color = colorResource(ColorRes.gray_400)
    )
}
