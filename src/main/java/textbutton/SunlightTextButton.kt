/*
 * Draws a clickable text button whose text and optional icon share one color, which animates
 * between the normal and pressed colors while the button is held. The press state comes from an
 * interaction source that is also handed to the clickable modifier. iconPosition decides whether
 * the icon comes before or after the text.
 */
package textbutton

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.resources17.ColorRes
import app.ui.buttons.TextButtonDefaults
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.text_buttons.models.TextButtonIconPosition
import ru.meltenex.sunlight.ui_compose.ui.components.text_buttons.models.TextButtonType

@Composable
fun SunlightTextButton(
    modifier: Modifier = Modifier,
    icon: Int? = null,
    color: Color = colorResource(ColorRes.blue_500),
    pressedColor: Color = colorResource(ColorRes.blue_600),
    iconPosition: TextButtonIconPosition = TextButtonIconPosition.START,
    text: String,
    style: TextButtonType = TextButtonType.PRIMARY,
    size: ComponentSize = ComponentSize.M,
    onClick: () -> Unit,
) {
    // remember keeps one source across recompositions. clickable sends press events into it, and
    // collectIsPressedAsState turns them into isPressed.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Each time isPressed changes, the target switches and the color eases toward it instead of
    // jumping.
    val animatedColor = animateColorAsState(
        targetValue = if (isPressed) pressedColor else color,
        label = ""
    )

    // Takes the base style for the chosen type and size, and replaces only its color.
    val textStyle = TextButtonDefaults.textStyle(style, size).copy(
        color = animatedColor.value
    )

    // indication = null removes the default press feedback, so the color change is the only visual
    // sign of a press. Role.Button exposes the row to accessibility as a button.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick,
            ),
    ) {
        // The 4dp end padding separates a leading icon from the text.
        if (iconPosition == TextButtonIconPosition.START) {
            Icon(icon, animatedColor.value, Modifier.padding(end = 4.dp))
        }
        // weight(1F, false) measures the text after any icons, within the width that remains. Long
        // text then wraps instead of pushing a trailing icon out, and short text does not stretch.
        Text(
            text = text,
            modifier = Modifier
                .weight(1F, false)
                .align(Alignment.CenterVertically),
            softWrap = true,
            style = textStyle.copy(color = animatedColor.value),
        )
        // Mirrors the leading case, with the 4dp gap on the icon's start side.
        if (iconPosition == TextButtonIconPosition.END) {
            Icon(icon, animatedColor.value, Modifier.padding(start = 4.dp))
        }
    }
}

// Draws the optional drawable tinted with the given color; nothing is drawn when no icon is set.
@Composable
private fun Icon(
    icon: Int? = null,
    color: Color,
    modifier: Modifier,
) {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    if (icon != null) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = modifier,
            colorFilter = ColorFilter.tint(color),
        )
    }
}
