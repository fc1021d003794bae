/*
 * Sets a ComposeView's content to a DatingSwitch wrapped in DatingTheme, passing each state, size
 * and callback argument through with the same defaults as the composable.
 */
package ui.dating

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dating2.DatingTheme

fun ComposeView.initSwitch(
    checked: Boolean,
    trackWidth: Dp = 52.dp,
    trackHeight: Dp = 32.dp,
    thumbSize: Dp = 24.dp,
    thumbPadding: Dp = 4.dp,
    onCheckedChange: (Boolean) -> Unit = { },
) {
    // Calling this again replaces the view's content, which lets a View-based caller push a new
    // checked value.
    setContent {
        DatingTheme() {
            DatingSwitch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                trackWidth = trackWidth,
                trackHeight = trackHeight,
                thumbSize = thumbSize,
                thumbPadding = thumbPadding,
            )
        }
    }
}
