/*
 * Composable that leaves empty vertical space of the given height in Dp.
 */
package app.norsatec

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Универсальный спейсер по высоте.
 */
@Composable
fun SpacerHeight(height: Dp) {
    // Only the height is set, and no width is given.
    Spacer(modifier = Modifier.height(height))
}
