/*
 * Draws a 48dp-high choice chip with rounded corners. Its border shows selection and press, while
 * its fill stays white. One remembered interaction source feeds both the click handler and the
 * pressed-state reader, so a touch recomposes the chip with the pressed border.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.resources17.ColorRes
import app.theme.TextStyles

/**
 * The chip keeps no selection state of its own. A tap only calls onClick, so the caller must flip
 * isSelected for the look to change.
 */
@Composable
fun SunlightChoiceChips(
    label: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Remembered so the same source survives recomposition; a fresh one each time would drop the
    // press that isPressed tracks.
    val interactionSource = remember { MutableInteractionSource() }
    // Despite its name, this value only colors the border when not pressed; the fill itself is
    // always white.
    val backgroundColor =
        if (isSelected) colorResource(ColorRes.gray_900) else colorResource(ColorRes.gray_200)
    val choiceChipShape = RoundedCornerShape(10.dp)
    val isPressed by interactionSource.collectIsPressedAsState()

    // Pressed wins for the border color, while width is 1.5dp if pressed or selected. For example,
    // selected and idle gives 1.5dp gray_900, unselected and idle gives 1dp gray_200.
    Row(
        modifier = modifier
            .height(height = 48.dp)
            .border(
                width = if (isPressed || isSelected) 1.5.dp else 1.dp,
                color = if (isPressed) colorResource(ColorRes.gray_400) else backgroundColor,
                shape = choiceChipShape
            )
            .background(
                color = colorResource(ColorRes.white),
                shape = choiceChipShape
            )
            // no ripple: the pressed state is shown by the border
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClick() })
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This padding adds to the row's, so the label sits 16 + 8 = 24dp from each side.
        Text(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            text = label,
            color = colorResource(ColorRes.gray_900),
            style = TextStyles.displayLargeEmphasis
        )
    }
}
