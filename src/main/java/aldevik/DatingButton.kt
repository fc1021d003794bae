package aldevik

import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.models.DatingButtonState
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.models.DatingButtonType

/**
 * The app's Compose button: a filled, outlined or text button by type; disabled or loading (a spinner
 * in place of the text) by state, when a click does nothing.
 */
@Composable
fun DatingButton(
    text: String,
    type: DatingButtonType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ComponentSize = ComponentSize.M,
    state: DatingButtonState = DatingButtonState.NORMAL,
) {
    val enabled = state == DatingButtonState.NORMAL
    val content: @Composable () -> Unit = {
        if (state == DatingButtonState.LOADING) CircularProgressIndicator() else Text(text)
    }
    when (type) {
        DatingButtonType.OUTLINED -> OutlinedButton(onClick, modifier, enabled) { content() }
        DatingButtonType.TEXT -> TextButton(onClick, modifier, enabled) { content() }
        else -> Button(onClick, modifier, enabled) { content() }
    }
}
