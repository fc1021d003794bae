/*
 * Supplies a Compose ripple theme that takes its color from a gray color resource and draws the
 * ripple fully opaque.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.filters

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.resources.ColorResources

internal object GenderSelectorRipple : RippleTheme {

    @Composable
    override fun defaultColor(): Color =
        colorResource(ColorResources.dating_additional_gray_750)

    /**
     * Pressed, focused, dragged and hovered ripples all use alpha 1, so each shows the default
     * color at full strength.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleAlpha(
            pressedAlpha = 1F,
            focusedAlpha = 1F,
            draggedAlpha = 1F,
            hoveredAlpha = 1F
        )
}
