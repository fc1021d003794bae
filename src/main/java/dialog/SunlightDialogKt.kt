/*
 * Renders the body of a dialog as a rounded white card: an optional drag handle, then an optional
 * icon, title and subtitle, then up to two buttons. SunlightDialogContent picks spacing and the
 * drag handle from the dialog type, then hands the data to DialogBody and the button model to
 * DialogButtons. DialogButtons orders and styles the confirm and dismiss buttons by the model's
 * horizontal flag and wires them to the two callbacks. Any blank text skips its element.
 */
package dialog

import dialog.model.SunlightDialogButtons as DialogButtonsModel
import dialog.model.SunlightDialogData as DialogData
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.buttons.models.ButtonType
import ru.meltenex.sunlight.ui_compose.ui.components.dialog.models.SunlightDialogType
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import app.resources17.ColorRes
import app.resources17.DrawableIds
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import buttons.AppButton

@Composable
fun SunlightDialogContent(
    type: SunlightDialogType,
    data: DialogData,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Used three ways: as the margin outside the card, as the horizontal inset inside it, and as
    // the vertical spacing around the buttons.
    val padding = 20.dp
    // Space above the body. A floating sheet gets 28dp, measured from its drag handle, while an
    // alert gets 32dp from the card's top edge.
    val topSpacing = when (type) {
        SunlightDialogType.ALERT -> 32.dp
        SunlightDialogType.FLOATING_SHEET -> 28.dp
    }

    // Modifier order matters here: the first padding sits outside the clip and background, so it
    // forms a 20dp transparent margin. The last padding comes after the background, so it insets
    // the content inside the white card.
    Column(
        modifier = modifier
            .padding(padding)
            .clip(RoundedCornerShape(24.dp))
            .background(
                color = colorResource(ColorRes.brand_white),
            )
            .padding(horizontal = padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the floating-sheet type shows the drag handle, 12dp below the card's top edge.
        if (type == SunlightDialogType.FLOATING_SHEET) {
            Image(
                painter = painterResource(DrawableIds.drag_handle),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 12.dp),
            )
        }
        DialogBody(
            data = data,
            modifier = Modifier
                .padding(top = topSpacing),
        )
        // The whole button block, including its 20dp vertical padding, is skipped when the model
        // reports no text.
        if (data.buttons.hasText) {
            DialogButtons(
                buttons = data.buttons,
                onConfirm = onConfirm,
                onDismiss = onDismiss,
                modifier = Modifier
                    .padding(vertical = padding),
            )
        }
    }
}

@Composable
private fun DialogButtons(
    buttons: DialogButtonsModel,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A horizontal layout puts the dismiss button first
    val sequence = if (buttons.isHorizontal) {
        listOf(
            Triple(buttons.dismissText, ButtonType.SECONDARY, onDismiss),
            Triple(buttons.confirmText, ButtonType.PRIMARY, onConfirm),
        )
    } else {
        // Stacked layout puts confirm on top as PRIMARY, with dismiss below styled FLAT instead of
        // SECONDARY.
        listOf(
            Triple(buttons.confirmText, ButtonType.PRIMARY, onConfirm),
            Triple(buttons.dismissText, ButtonType.FLAT, onDismiss),
        )
    }
    if (buttons.isHorizontal) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each button gets weight 1f, so two buttons split the row width evenly. If one text
            // is blank, the remaining button fills the whole row.
            sequence.forEach { (text, buttonType, action) ->
                if (text.isNotBlank()) {
                    // The callback is wrapped in a fresh lambda rather than passed directly as
                    // onClick.
                    AppButton(
                        text = text,
                        type = buttonType,
                        size = ComponentSize.M,
                        onClick = { action() },
                        modifier = Modifier.fillMaxWidth().weight(1f),
                    )
                }
            }
        }
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Blank texts are filtered per button, so a single visible button still gets full
            // width and no extra 8dp gap.
            sequence.forEach { (text, buttonType, action) ->
                if (text.isNotBlank()) {
                    AppButton(
                        text = text,
                        type = buttonType,
                        size = ComponentSize.M,
                        onClick = { action() },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

@Composable
private fun DialogBody(
    data: DialogData,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is drawn only when a resource id is present. A null id skips it along with its
        // padding.
        data.iconResId?.let { icon ->
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
        // Title and subtitle each carry 8dp vertical padding, so adjacent elements end up 16dp
        // apart.
        if (data.title.isNotBlank()) {
            Text(
                text = data.title,
                style = TextStyles.titleLargeEmphasis,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
        if (data.subtitle.isNotBlank()) {
            Text(
                text = data.subtitle,
                style = TextStyles.bodySmall,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
    }
}
