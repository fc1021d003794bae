/*
 * Maps a chip's size, state and selection to its dimensions and colours for Compose chip
 * components. Each size function returns one value for ComponentSize.M and a shared value for
 * every other size. The colour functions resolve colour resources, which is why they are marked
 * @Composable. A selected chip in normal state gets a dark gray_900 container, disabled chips use
 * lighter greys, and suggestion chips ignore selection entirely.
 */
package ui.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources17.ColorRes
import chips.ChipsColors
import chips.ChipsCounterPaddings
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.chips.models.ChipsState

internal object ChipsDefaults {

    @Composable
    fun chipsInnerHeight(chipsSize: ComponentSize): Dp {
        // M gets 36 dp and every other size gets 32 dp. The same M-versus-rest split drives all
        // the size functions below.
        return when (chipsSize) {
            ComponentSize.M -> 36.dp
            else -> 32.dp
        }
    }

    @Composable
    fun chipsInnerVerticalPadding(chipsSize: ComponentSize): Dp {
        return when (chipsSize) {
            ComponentSize.M -> 8.dp
            else -> 6.dp
        }
    }

    @Composable
    fun chipsOuterVerticalPadding(chipsSize: ComponentSize): Dp {
        // The sizes pair inversely here. M has the taller inner height (36) but the smaller outer
        // padding (2), while other sizes use 32 and 4.
        return when (chipsSize) {
            ComponentSize.M -> 2.dp
            else -> 4.dp
        }
    }

    @Composable
    fun chipsInnerHorizontalPadding(chipsSize: ComponentSize): Dp {
        return when (chipsSize) {
            ComponentSize.M -> 14.dp
            else -> 12.dp
        }
    }

    @Composable
    fun chipsIconTint(selected: Boolean, state: ChipsState): Color {
        // The order of checks matters. Disabled and unselected gives gray_400. Any selected chip
        // gets white, whatever its state, so DISABLE plus selected also gives white. Everything
        // else gets gray_900.
        return if (state == ChipsState.DISABLE && !selected) colorResource(id = ColorRes.gray_400)
        else if (selected) colorResource(id = ColorRes.white)
        else colorResource(id = ColorRes.gray_900)
    }

    @Composable
    fun chipsCounterPaddings(chipsSize: ComponentSize): ChipsCounterPaddings {
        // Counter paddings are passed as plain Ints, not Dp. M uses 3/1/6 and other sizes use
        // 1/1/4 for horizontal, vertical and tail.
        return when (chipsSize) {
            ComponentSize.M -> ChipsCounterPaddings(
                horizontal = 3,
                vertical = 1,
                tail = 6
            )
            else -> ChipsCounterPaddings(
                horizontal = 1,
                vertical = 1,
                tail = 4
            )
        }
    }

    @Composable
    fun chipsMultiOrSingleSelectColor(chipsState: ChipsState, selected: Boolean): ChipsColors {
        // The four branches cover every state and selection pair that chipsSuggestionColor's
        // exhaustive when allows. The final else is therefore NORMAL and unselected. The disabled
        // unselected case differs from it only in the grey counter colour.
        return if (chipsState == ChipsState.DISABLE && !selected) {
            ChipsColors(
                containerColor = colorResource(id = ColorRes.white),
                counterColor = colorResource(id = ColorRes.gray_400),
                selectedBorderColor = colorResource(id = ColorRes.gray_200)
            )
        } else if (chipsState == ChipsState.NORMAL && selected) {
            ChipsColors(
                containerColor = colorResource(id = ColorRes.gray_900),
                counterColor = colorResource(id = ColorRes.white),
                selectedBorderColor = colorResource(id = ColorRes.gray_900)
            )
        } else if (chipsState == ChipsState.DISABLE && selected) {
            // Disabled and selected keeps the selected look but swaps gray_900 for the lighter
            // gray_300 on both the container and the border.
            ChipsColors(
                containerColor = colorResource(id = ColorRes.gray_300),
                counterColor = colorResource(id = ColorRes.white),
                selectedBorderColor = colorResource(id = ColorRes.gray_300)
            )
        } else {
            ChipsColors(
                containerColor = colorResource(id = ColorRes.white),
                counterColor = colorResource(id = ColorRes.gray_900),
                selectedBorderColor = colorResource(id = ColorRes.gray_200)
            )
        }
    }

    @Composable
    fun chipsSuggestionColor(chipsState: ChipsState): ChipsColors {
        // Suggestion chips take no selection flag. DISABLE reuses the disabled unselected colours
        // and NORMAL reuses the normal unselected colours from chipsMultiOrSingleSelectColor.
        return when (chipsState) {
            ChipsState.DISABLE -> ChipsColors(
                containerColor = colorResource(id = ColorRes.white),
                counterColor = colorResource(id = ColorRes.gray_400),
                selectedBorderColor = colorResource(id = ColorRes.gray_200)
            )
            ChipsState.NORMAL -> ChipsColors(
                containerColor = colorResource(id = ColorRes.white),
                counterColor = colorResource(id = ColorRes.gray_900),
                selectedBorderColor = colorResource(id = ColorRes.gray_200)
            )
        }
    }

}
