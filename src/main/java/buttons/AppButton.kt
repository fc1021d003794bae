package buttons

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import compose.buttons.ButtonIcon
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.buttons.models.ButtonState
import ru.meltenex.sunlight.ui_compose.ui.components.buttons.models.ButtonType

/**
 * The kit's text button: filled for PRIMARY and BRAND, tonal for SECONDARY, outlined for OUTLINED and
 * plain text for FLAT; M is 48 dp high, S 40 dp and XS 32 dp. An icon (tinted when a tint is given)
 * stands before the text; a loading button shows a spinner (LOADING in place of icon and text), and
 * only a NORMAL button takes a click.
 */
@Composable
fun AppButton(
    text: String?,
    type: ButtonType,
    size: ComponentSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ButtonIcon? = null,
    tintColor: Color? = null,
    state: ButtonState = ButtonState.NORMAL,
) {
    val sized = modifier.heightIn(
        min = when (size) {
            ComponentSize.M -> 48.dp
            ComponentSize.S -> 40.dp
            ComponentSize.XS -> 32.dp
        }
    )
    val enabled = state == ButtonState.NORMAL
    val content: @Composable () -> Unit = {
        if (state == ButtonState.LOADING || state == ButtonState.LOADING_WITH_TEXT) {
            CircularProgressIndicator(Modifier.size(24.dp))
        }
        if (state != ButtonState.LOADING) {
            (icon as? ButtonIcon.DrawableIcon)?.let {
                Icon(painterResource(it.id), null, tint = tintColor ?: LocalContentColor.current)
            }
            text?.let { Text(text = it) }
        }
    }
    when (type) {
        ButtonType.PRIMARY, ButtonType.BRAND -> Button(onClick, sized, enabled) { content() }
        ButtonType.SECONDARY -> FilledTonalButton(onClick, sized, enabled) { content() }
        ButtonType.OUTLINED -> OutlinedButton(onClick, sized, enabled) { content() }
        ButtonType.FLAT -> TextButton(onClick, sized, enabled) { content() }
    }
}
