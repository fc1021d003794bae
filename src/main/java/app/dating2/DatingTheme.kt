/*
 * Wraps content in MaterialTheme with the shared typography and overrides three composition locals
 * for everything composed inside it.
 */
package app.dating2

import androidx.compose.runtime.Composable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import dating.buttons.FullAlphaRipple

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatingTheme(content: @Composable () -> Unit) {
    MaterialTheme(typography = typography) {
        // The new Density keeps the screen density but fixes fontScale at 1, so sp text ignores
        // the system font-size setting; ripples use FullAlphaRipple, and minimum touch-target
        // enforcement is switched off.
        CompositionLocalProvider(
            LocalDensity provides Density(LocalDensity.current.density, fontScale = 1f),
            LocalRippleTheme provides FullAlphaRipple,
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            content()
        }
    }
}
