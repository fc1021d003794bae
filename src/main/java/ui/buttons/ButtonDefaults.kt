/*
 * Maps a button's type, state and size to the colors, text style, height, padding and
 * progress-indicator settings used to draw a button. Functions that read colors are @Composable
 * because colorResource needs a composition, and each call builds fresh values. The when
 * expressions over ButtonType and ComponentSize have no else branch, so adding an enum value fails
 * compilation until every mapping handles it.
 */
package ui.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import app.resources17.ColorRes

import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.buttons.models.ButtonState
import ru.meltenex.sunlight.ui_compose.ui.components.buttons.models.ButtonType
import ru.meltenex.sunlight.ui_compose.ui.components.buttons.models.ButtonType.BRAND
import ru.meltenex.sunlight.ui_compose.ui.components.buttons.models.ButtonType.FLAT
import ru.meltenex.sunlight.ui_compose.ui.components.buttons.models.ButtonType.OUTLINED
import ru.meltenex.sunlight.ui_compose.ui.components.buttons.models.ButtonType.PRIMARY
import ru.meltenex.sunlight.ui_compose.ui.components.buttons.models.ButtonType.SECONDARY

import app.theme.TextStyles

import compose.buttons.ButtonColors

import ui.progress.ProgressParam

internal object ButtonDefaults {

    /**
     * Returns the fill for the resting, pressed (downBackground) and disabled look of each button
     * type.
     */
    @Composable
    internal fun colorForBackground(buttonType: ButtonType) = when (buttonType) {
        PRIMARY -> ButtonColors(
            background = colorResource(id = ColorRes.addition_gray_900),
            downBackground = colorResource(id = ColorRes.addition_gray_300),
            disableBackground = colorResource(id = ColorRes.addition_gray_700),
        )
        SECONDARY -> ButtonColors(
            background = colorResource(id = ColorRes.addition_gray_100),
            downBackground = colorResource(id = ColorRes.addition_gray_100),
            disableBackground = colorResource(id = ColorRes.addition_gray_300),
        )
        // The transparent resting fill lets the parent's background show through until the button
        // is pressed.
        OUTLINED -> ButtonColors(
            background = colorResource(id = ColorRes.transparent),
            downBackground = colorResource(id = ColorRes.brand_white),
            disableBackground = colorResource(id = ColorRes.addition_gray_200),
        )
        FLAT -> ButtonColors(
            background = colorResource(id = ColorRes.brand_white),
            downBackground = colorResource(id = ColorRes.brand_white),
            disableBackground = colorResource(id = ColorRes.addition_gray_50),
        )
        BRAND -> ButtonColors(
            background = colorResource(id = ColorRes.brand_sunlight),
            downBackground = colorResource(id = ColorRes.red_100),
            disableBackground = colorResource(id = ColorRes.red_600),
        )
    }


    /**
     * Only NORMAL gives SECONDARY, OUTLINED and FLAT the gray_900 text; every other state falls
     * into the else branch, where those types switch to addition_gray_400 while PRIMARY and BRAND
     * stay white. Every variant copies headlineLarge and changes only its color.
     */
    @Composable
    internal fun textStyle(buttonType: ButtonType, state: ButtonState) = when (state) {
        ButtonState.NORMAL -> {
            when (buttonType) {
                PRIMARY, BRAND -> TextStyles.headlineLarge.copy(
                    color = colorResource(id = ColorRes.white)
                )
                SECONDARY, OUTLINED, FLAT -> TextStyles.headlineLarge.copy(
                    color = colorResource(id = ColorRes.gray_900)
                )
            }
        }
        else -> {
            when (buttonType) {
                PRIMARY, BRAND -> TextStyles.headlineLarge.copy(
                    color = colorResource(id = ColorRes.white)
                )
                SECONDARY, OUTLINED, FLAT -> TextStyles.headlineLarge.copy(
                    color = colorResource(id = ColorRes.addition_gray_400)
                )
            }
        }
    }


    /**
     * Heights step down by 8 dp per size: M is 56, S is 48 and XS is 40.
     */
    @Composable
    internal fun buttonHeight(buttonSize: ComponentSize) =
        when(buttonSize) {
            ComponentSize.M -> 56.dp
            ComponentSize.S -> 48.dp
            ComponentSize.XS -> 40.dp
        }

    /**
     * Picks padding by size, then by content. With both text and icon, M and S use 24 dp at the
     * start and 28 dp at the end. An icon alone gets 28 dp on both sides. Text alone uses one
     * value on all four sides, for example 12 dp on S. A button with neither text nor icon falls
     * into the same else branch as text alone.
     */
    @Composable
    internal fun contentPadding(
        buttonSize: ComponentSize,
        hasIcon: Boolean,
        hasText: Boolean,
    ) = when (buttonSize) {
        ComponentSize.M -> {
            when {
                hasText && hasIcon -> PaddingValues(start = 24.dp, top = 16.dp, end = 28.dp, bottom = 16.dp)
                hasIcon -> PaddingValues(horizontal = 28.dp, vertical = 16.dp)
                else -> PaddingValues(horizontal = 16.dp, vertical = 16.dp)
            }
        }
        ComponentSize.S -> {
            when {
                hasText && hasIcon -> PaddingValues(start = 24.dp, top = 12.dp, end = 28.dp, bottom = 12.dp)
                hasIcon -> PaddingValues(horizontal = 28.dp, vertical = 12.dp)
                else -> PaddingValues(horizontal = 12.dp, vertical = 12.dp)
            }
        }
        ComponentSize.XS -> {
            when {
                // On XS, both icon cases share 20 dp by 8 dp, so adding text brings none of the
                // start/end difference used on the larger sizes.
                hasText && hasIcon -> PaddingValues(horizontal = 20.dp, vertical = 8.dp)
                hasIcon -> PaddingValues(horizontal = 20.dp, vertical = 8.dp)
                else -> PaddingValues(horizontal = 8.dp, vertical = 8.dp)
            }
        }
    }


    /**
     * PRIMARY and BRAND, the types with white text, get a brand_white indicator on a white_32
     * track. The others get an addition_gray_900 indicator on a black_16 track. The stroke is 3 dp
     * for all, and the plain Modifier carries no size or placement.
     */
    @Composable
    internal fun paramForProgress(
        buttonType: ButtonType,
    ): ProgressParam {
        return when (buttonType) {
            PRIMARY, BRAND -> {
                ProgressParam(
                    modifier = Modifier,
                    indicatorColor = colorResource(id = ColorRes.brand_white),
                    strokeWidth = 3.dp,
                    trackColor = colorResource(id = ColorRes.progress_track_white_32),
                )
            }
            SECONDARY, OUTLINED, FLAT -> {
                ProgressParam(
                    modifier = Modifier,
                    indicatorColor = colorResource(id = ColorRes.addition_gray_900),
                    strokeWidth = 3.dp,
                    trackColor = colorResource(id = ColorRes.progress_track_black_16),
                )
            }
        }
    }
}
