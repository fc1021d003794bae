/*
 * Gives a dating button its background colors as Compose State: the disabled color for a DISABLED
 * button, the normal color otherwise, and the pressed color on its own.
 */
package aldevik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.models.DatingButtonState

data class DatingButtonColors(
    private val backgroundColor: Color,
    private val disabledBackgroundColor: Color,
    private val pressedBackgroundColor: Color
) {
    @Composable
    fun getBackgroundColor(state: DatingButtonState): State<Color> {
        // rememberUpdatedState keeps the same State across recompositions and only changes its
        // value when the chosen color changes.
        return rememberUpdatedState(
            if (state == DatingButtonState.DISABLED) disabledBackgroundColor else backgroundColor
        )
    }

    @Composable
    fun getPressedColor(): State<Color> {
        return rememberUpdatedState(pressedBackgroundColor)
    }
}
