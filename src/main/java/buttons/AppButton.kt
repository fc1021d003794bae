package buttons

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.buttons.models.ButtonType

/**
 * The kit's text button: filled for PRIMARY and BRAND, tonal for SECONDARY, outlined for OUTLINED and
 * plain text for FLAT; M is 48 dp high, S 40 dp and XS 32 dp.
 */
@Composable
fun AppButton(
    text: String,
    type: ButtonType,
    size: ComponentSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val sized = modifier.heightIn(
        min = when (size) {
            ComponentSize.M -> 48.dp
            ComponentSize.S -> 40.dp
            ComponentSize.XS -> 32.dp
        }
    )
    val content: @Composable () -> Unit = { Text(text = text) }
    when (type) {
        ButtonType.PRIMARY, ButtonType.BRAND -> Button(onClick = onClick, modifier = sized) { content() }
        ButtonType.SECONDARY -> FilledTonalButton(onClick = onClick, modifier = sized) { content() }
        ButtonType.OUTLINED -> OutlinedButton(onClick = onClick, modifier = sized) { content() }
        ButtonType.FLAT -> TextButton(onClick = onClick, modifier = sized) { content() }
    }
}
