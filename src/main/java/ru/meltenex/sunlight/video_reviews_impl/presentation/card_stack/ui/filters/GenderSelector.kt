/*
 * Draws the gender options as one rounded 48dp gray bar split into equal-width cells, with the
 * selected cell on a lighter gray. It keeps no state: the lit cell changes only when the caller
 * passes a list with different selected flags. A tap reports a copy of the tapped item with
 * selected set to true and leaves the others as they were. Clearing the previous choice is up to
 * the caller.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.dating2.DatingTypography
import app.filters.GenderItem
import app.resources.ColorResources

/**
 * The gender options of the filters sheet side by side; the selected one is lit, a tap hands the
 * option on, selected.
 */
@Composable
fun GenderSelector(
    genders: List<GenderItem>,
    onGenderSelected: (GenderItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every clickable cell in the row takes its tap ripple from GenderSelectorRipple through
    // LocalRippleTheme.
    CompositionLocalProvider(LocalRippleTheme provides GenderSelectorRipple) {
        Row(
            modifier = modifier
                .height(48.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(colorResource(ColorResources.dating_additional_gray_800)),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Each cell has weight 1f, so n options share the width less (n - 1) × 4dp of gaps;
            // with two options each gets (width - 4dp) / 2. Clipping comes before the background
            // and clickable, so the lit colour and the ripple stay inside the 16dp corners. An
            // empty list draws only the empty bar.
            genders.forEach { gender ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(
                            if (gender.selected) colorResource(ColorResources.dating_additional_gray_600) else Color.Transparent,
                        )
                        .clickable { onGenderSelected(gender.copy(selected = true)) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(text = gender.title, color = Color.White, style = DatingTypography.bodyLarge)
                }
            }
        }
    }
}
