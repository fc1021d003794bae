/*
 * Composes one Material 3 OutlinedTextField from the kit's parameters. The state decides whether
 * the field is enabled and in error. A null label, hint or caption leaves its slot empty, and the
 * field fills the width on a single line.
 */
package ui.input3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import app.collections.ListView
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.input.models.InputState
import ui.input2.InputIcon

/**
 * The kit's text field: label above, hint inside, caption below (red in ERROR), the icons at its end
 * (each taking its own click); a DISABLED field takes no input. The size keeps Material's field height.
 */
@Composable
fun SunlightInput(
    state: InputState,
    size: ComponentSize,
    label: String?,
    text: String?,
    hint: String?,
    caption: String?,
    onValueChange: (String) -> Unit,
    icons: ListView<InputIcon>,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation,
) {
    // A null text shows as empty. The field shows only what text holds, so the caller must store
    // each value from onValueChange and pass it back as text, or typing will not appear.
    OutlinedTextField(
        value = text.orEmpty(),
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = state != InputState.DISABLED,
        label = label?.let { { Text(it) } },
        placeholder = hint?.let { { Text(it) } },
        trailingIcon = if (icons.isEmpty()) null else {
            {
                // Built only for a non-empty list, so an empty list leaves no trailing slot; the
                // icons sit in a row in list order.
                Row {
                    // A null doOnClick still gives a button, but its tap does nothing.
                    icons.forEach { icon ->
                        IconButton(onClick = { icon.doOnClick?.invoke() }) {
                            // No content description is set; a null tintColorResId falls back to
                            // the ambient content colour.
                            Icon(
                                painterResource(icon.iconId),
                                null,
                                tint = icon.tintColorResId?.let { colorResource(it) } ?: LocalContentColor.current
                            )
                        }
                    }
                }
            }
        },
        supportingText = caption?.let { { Text(it) } },
        isError = state == InputState.ERROR,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}
