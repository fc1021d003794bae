/*
 * Wraps composable content in a Material 3 theme with the app typography, a font scale fixed at
 * one, a custom ripple theme and no minimum touch-target enforcement.
 */
package app.theme

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Keep the screen density but ignore the system font scale
    CompositionLocalProvider(
        LocalDensity provides Density(
            density = density.density,
            fontScale = 1f
        )
    ) {
        MaterialTheme(
            typography = defaultTextStyle,
            content = {
                CompositionLocalProvider(
                    LocalRippleTheme provides FullAlphaRippleTheme,
                    LocalMinimumInteractiveComponentEnforcement provides false,
                ) {
                    content()
                }
            },
        )
    }
}
