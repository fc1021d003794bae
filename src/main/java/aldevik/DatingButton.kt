package aldevik

import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Unspecified
import androidx.compose.ui.res.painterResource
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.models.DatingButtonState
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.models.DatingButtonType

/**
 * The app's Compose button: a filled, outlined or text button by type; disabled or loading (a spinner
 * in place of the text) by state, when a click does nothing. An icon, when given, stands before the text.
 */
@Composable
fun DatingButton(
    text: String?,
    type: DatingButtonType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ComponentSize = ComponentSize.M,
    state: DatingButtonState = DatingButtonState.NORMAL,
    iconId: Int? = null,
    iconTint: Color? = null,
) {
    val enabled = state == DatingButtonState.NORMAL
    val content: @Composable () -> Unit = {
        if (state == DatingButtonState.LOADING) CircularProgressIndicator() else {
            iconId?.let { Icon(painterResource(it), null, tint = iconTint ?: Unspecified) }
            text?.let { Text(it) }
        }
    }
    when (type) {
        DatingButtonType.OUTLINED -> OutlinedButton(onClick, modifier, enabled) { content() }
        DatingButtonType.TEXT -> TextButton(onClick, modifier, enabled) { content() }
        else -> Button(onClick, modifier, enabled) { content() }
    }
}
