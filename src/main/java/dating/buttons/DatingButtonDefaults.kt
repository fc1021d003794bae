/*
 * Turns a button's type, size, state and loading flag into its background colours, label style,
 * progress track colour, height and padding. Each function is an independent lookup with no shared
 * state, so callers can ask for them in any order and combine the results. The functions are
 * composable because colorResource reads colours through the current composition. Height and
 * padding both react to the loading and icon flags, so a change to one of those tables usually
 * needs a matching change in the other.
 */
package dating.buttons

import aldevik.DatingButtonColors
import app.dating2.DatingTypography
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.models.DatingButtonState
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.models.DatingButtonType
import app.resources.ColorResources
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

internal object DatingButtonDefaults {

    @Composable
    fun colorsForButton(datingButtonType: DatingButtonType): DatingButtonColors = when (datingButtonType) {
        // Each type gives a normal and a pressed background plus a disabled one; the label
        // colour returned by textStyle is chosen separately.
        DatingButtonType.PRIMARY -> DatingButtonColors(
            backgroundColor = colorResource(ColorResources.dating_red_500),
            pressedBackgroundColor = colorResource(ColorResources.dating_red_850),
            disabledBackgroundColor = colorResource(ColorResources.dating_red_600)
        )

        // Pressed matches normal here, so a press does not change the background; OUTLINED and
        // TEXT below do the same with transparent.
        DatingButtonType.SECONDARY -> DatingButtonColors(
            backgroundColor = colorResource(ColorResources.dating_additional_gray_100),
            pressedBackgroundColor = colorResource(ColorResources.dating_additional_gray_100),
            disabledBackgroundColor = colorResource(ColorResources.dating_additional_gray_300)
        )

        DatingButtonType.OUTLINED -> DatingButtonColors(
            backgroundColor = colorResource(ColorResources.transparent),
            pressedBackgroundColor = colorResource(ColorResources.transparent),
            disabledBackgroundColor = colorResource(ColorResources.dating_additional_gray_200)
        )

        DatingButtonType.GRAYSCALE -> DatingButtonColors(
            backgroundColor = colorResource(ColorResources.dating_additional_gray_700),
            pressedBackgroundColor = colorResource(ColorResources.dating_additional_gray_825),
            disabledBackgroundColor = colorResource(ColorResources.dating_additional_gray_750)
        )

        // Transparent in every state, so a TEXT button is told apart only by the label colour from
        // textStyle.
        DatingButtonType.TEXT -> DatingButtonColors(
            backgroundColor = colorResource(ColorResources.transparent),
            pressedBackgroundColor = colorResource(ColorResources.transparent),
            disabledBackgroundColor = colorResource(ColorResources.transparent)
        )
    }

    @Composable
    fun textStyle(
        datingButtonSize: ComponentSize,
        datingButtonType: DatingButtonType,
        datingButtonState: DatingButtonState,
        isLoading: Boolean
    ): TextStyle {
        // S and M share the plain caption; only XS switches to the bold caption.
        val baseTextStyle = when (datingButtonSize) {
            ComponentSize.S, ComponentSize.M -> DatingTypography.caption
            ComponentSize.XS -> DatingTypography.captionBold
        }

        // Any state other than DISABLED counts as clickable here.
        val isClickable = datingButtonState != DatingButtonState.DISABLED

        val style = baseTextStyle.copy(
            color = when {
                // Loading is tested first, so it wins over the state: a disabled PRIMARY button
                // that is loading gets white text, not red_700.
                isLoading -> when (datingButtonType) {
                    DatingButtonType.PRIMARY -> colorResource(ColorResources.brand_dating_white)
                    DatingButtonType.SECONDARY -> colorResource(ColorResources.dating_additional_gray_900)
                    DatingButtonType.OUTLINED -> colorResource(ColorResources.dating_additional_gray_900)
                    DatingButtonType.GRAYSCALE -> colorResource(ColorResources.brand_dating_white)
                    DatingButtonType.TEXT -> colorResource(ColorResources.dating_additional_gray_300)
                }

                // Enabled and not loading; OUTLINED takes gray_200 here although it takes gray_900
                // while loading.
                isClickable -> when (datingButtonType) {
                    DatingButtonType.PRIMARY -> colorResource(ColorResources.brand_dating_white)
                    DatingButtonType.SECONDARY -> colorResource(ColorResources.dating_additional_gray_900)
                    DatingButtonType.OUTLINED -> colorResource(ColorResources.dating_additional_gray_200)
                    DatingButtonType.GRAYSCALE -> colorResource(ColorResources.brand_dating_white)
                    DatingButtonType.TEXT -> colorResource(ColorResources.brand_dating_white)
                }

                else -> when (datingButtonType) {
                    // Disabled and not loading; OUTLINED, GRAYSCALE and TEXT all share gray_600.
                    DatingButtonType.PRIMARY -> colorResource(ColorResources.dating_red_700)
                    DatingButtonType.SECONDARY -> colorResource(ColorResources.dating_additional_gray_400)
                    DatingButtonType.OUTLINED -> colorResource(ColorResources.dating_additional_gray_600)
                    DatingButtonType.GRAYSCALE -> colorResource(ColorResources.dating_additional_gray_600)
                    DatingButtonType.TEXT -> colorResource(ColorResources.dating_additional_gray_600)
                }
            }
        )

        return style
    }

    @Composable
    fun progressTrackColor(datingButtonType: DatingButtonType) = when (datingButtonType) {
        // Only SECONDARY uses the black track; every other type uses the white one.
        DatingButtonType.PRIMARY -> colorResource(ColorResources.progress_track_white_32)
        DatingButtonType.OUTLINED -> colorResource(ColorResources.progress_track_white_32)
        DatingButtonType.SECONDARY -> colorResource(ColorResources.progress_track_black_16)
        DatingButtonType.GRAYSCALE -> colorResource(ColorResources.progress_track_white_32)
        DatingButtonType.TEXT -> colorResource(ColorResources.progress_track_white_32)
    }

    @Composable
    fun buttonHeight(
        datingButtonSize: ComponentSize,
        isLoading: Boolean,
        hasIcon: Boolean
    ) = when (datingButtonSize) {
        // Loading without an icon takes 3 dp off at every size, e.g. M goes from 56 to 53 dp; with
        // an icon the height stays 56 dp even while loading.
        ComponentSize.M -> if (isLoading && !hasIcon) 53.dp else 56.dp
        ComponentSize.S -> if (isLoading && !hasIcon) 45.dp else 48.dp
        ComponentSize.XS -> if (isLoading && !hasIcon) 37.dp else 40.dp
    }

    @Composable
    fun contentPadding(
        datingButtonSize: ComponentSize,
        isLoading: Boolean,
        hasIcon: Boolean
    ) = when (datingButtonSize) {
        ComponentSize.M -> when {
            // Loading with an icon trims only the start side to 24 dp while the end keeps 28 dp;
            // loading without an icon falls through to the plain else case.
            isLoading && hasIcon -> PaddingValues(start = 24.dp, top = 16.dp, end = 28.dp, bottom = 16.dp)
            hasIcon -> PaddingValues(horizontal = 28.dp, vertical = 16.dp)
            else -> PaddingValues(16.dp)
        }
        ComponentSize.S -> when {
            isLoading && hasIcon -> PaddingValues(start = 24.dp, top = 12.dp, end = 28.dp, bottom = 12.dp)
            hasIcon -> PaddingValues(horizontal = 28.dp, vertical = 12.dp)
            else -> PaddingValues(12.dp)
        }
        // XS has no loading case, so loading with an icon gets the same 20 by 8 dp as an icon
        // alone.
        ComponentSize.XS -> when {
            hasIcon -> PaddingValues(horizontal = 20.dp, vertical = 8.dp)
            else -> PaddingValues(8.dp)
        }
    }
}
