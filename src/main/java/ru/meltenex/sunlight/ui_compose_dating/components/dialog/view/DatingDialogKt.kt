/*
 * Renders a modal bottom sheet dialog in two styles, an alert and a floating sheet, chosen by
 * DatingDialogType. DatingDialog owns the sheet state and decides whether drag, scrim and back can
 * close it. It wraps both callbacks so each fires only after a job started on the sheet state
 * finishes. DatingDialogContent draws the rounded card, DialogBody draws its optional icon, title
 * and subtitle, and DialogButtons lays out up to two buttons in a row or a column.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.dialog.view

import aldevik.DatingButton
import app.dating3.DatingDialogButtons
import app.dating3.DatingDialogData
import resources.ColorIds
import app.resources.DrawableIds
import app.dating2.DatingTypography

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy

import kotlinx.coroutines.launch

import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.models.DatingButtonType
import ru.meltenex.sunlight.ui_compose_dating.components.dialog.models.DatingDialogType

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatingDialog(
    type: DatingDialogType,
    data: DatingDialogData,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the floating sheet can be closed by the user, and every alert-specific rule below keys
    // off this flag.
    val isFloating = type == DatingDialogType.FLOATING_SHEET
    // confirmValueChange returns isFloating for every proposed state, so an alert vetoes each
    // state change the sheet asks to confirm and the floating sheet accepts them.
    // skipPartiallyExpanded opens the sheet straight to full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { isFloating }
    )
    // Jobs launched in this scope are cancelled when the dialog leaves composition.
    val scope = rememberCoroutineScope()

    // Alerts swallow the back press; only the floating sheet may be dismissed by it
    BackHandler(enabled = !isFloating) { }

    // The sheet itself is invisible: it has transparent colours, no elevation and an empty drag
    // handle. The visible card comes from DatingDialogContent, and the scrim dims the screen at
    // 48% black. Both boolean properties flags follow isFloating. invokeOnCompletion also fires
    // when the launched job is cancelled or fails, so the caller's callback still runs in those
    // cases.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        tonalElevation = 0.dp,
        scrimColor = Color.Black.copy(alpha = 0.48f),
        dragHandle = {},
        properties = ModalBottomSheetProperties(SecureFlagPolicy.Inherit, isFloating, isFloating)
    ) {
        // Each callback runs once the sheet coroutine has completed
        DatingDialogContent(
            type = type,
            data = data,
            onConfirm = {
                scope.launch(block = DatingDialogDatingDialogClosure3x1x1x1(sheetState))
                    .invokeOnCompletion { onConfirm() }
            },
            onDismiss = {
                scope.launch(block = DatingDialogDatingDialogClosure3x2x1x1(sheetState))
                    .invokeOnCompletion { onDismiss() }
            },
            modifier = modifier
        )
    }
}

/**
 * Usable without the sheet: callbacks go straight to the buttons, so any closing animation is up
 * to the caller.
 */
@Composable
fun DatingDialogContent(
    type: DatingDialogType,
    data: DatingDialogData,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The modifier order matters. The first 20dp padding sits outside the clip and insets the card
    // from the sheet edges. The second pads the content inside the gray background.
    Column(
        modifier = modifier
            .padding(20.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(colorResource(ColorIds.dating_additional_gray_825))
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A when expression without else must cover every DatingDialogType, so a new type will not
        // compile until it gets a top gap here.
        val headerTop = when (type) {
            DatingDialogType.ALERT -> 32.dp
            DatingDialogType.FLOATING_SHEET -> 28.dp
        }
        // Only the floating sheet shows a handle image, because the sheet's own drag handle is
        // empty. The image sits 12dp below the card top, and the body then starts 28dp below it.
        if (type == DatingDialogType.FLOATING_SHEET) {
            Image(
                painter = painterResource(DrawableIds.drag_handle),
                contentDescription = null,
                modifier = Modifier.padding(top = 12.dp)
            )
        }
        DialogBody(
            data = data,
            modifier = Modifier.padding(top = headerTop)
        )
        // When hasText is false, the whole button area is left out, including its 20dp above and
        // below.
        if (data.buttons.hasText) {
            DialogButtons(
                buttons = data.buttons,
                onConfirm = onConfirm,
                onDismiss = onDismiss,
                modifier = Modifier.padding(vertical = 20.dp)
            )
        }
    }
}

/**
 * Each part is optional: a null icon, or a blank title or subtitle, is left out rather than drawn
 * empty.
 */
@Composable
private fun DialogBody(
    data: DatingDialogData,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each item gets 8dp above and below, so two adjacent items end up 16dp apart.
        val itemModifier = Modifier.padding(vertical = 8.dp)
        if (data.iconResId != null) {
            Image(
                painter = painterResource(data.iconResId),
                contentDescription = null,
                modifier = itemModifier
            )
        }
        if (data.title.isNotBlank()) {
            Text(
                text = data.title,
                modifier = itemModifier,
                textAlign = TextAlign.Center,
                style = DatingTypography.titleLarge
            )
        }
        if (data.subtitle.isNotBlank()) {
            Text(
                text = data.subtitle,
                modifier = itemModifier,
                textAlign = TextAlign.Center,
                style = DatingTypography.smallLabelMuted
            )
        }
    }
}

@Composable
private fun DialogButtons(
    buttons: DatingDialogButtons,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Horizontal layout puts the dismiss button first
    val items = if (buttons.isHorizontal) {
        listOf(
            Triple(buttons.dismissText, DatingButtonType.OUTLINED, onDismiss),
            Triple(buttons.confirmText, DatingButtonType.SECONDARY, onConfirm)
        )
    } else {
        // The stacked layout puts confirm on top, the reverse of the row order.
        listOf(
            Triple(buttons.confirmText, DatingButtonType.SECONDARY, onConfirm),
            Triple(buttons.dismissText, DatingButtonType.OUTLINED, onDismiss)
        )
    }

    val buttonsContent: @Composable (Modifier) -> Unit = { buttonModifier ->
        for ((text, buttonType, onClick) in items) {
            // A blank label drops only that button, so the dialog can show just a confirm or just
            // a dismiss button.
            if (text.isNotBlank()) {
                DatingButton(
                    modifier = buttonModifier,
                    text = text,
                    type = buttonType,
                    size = ComponentSize.M,
                    onClick = { onClick() }
                )
            }
        }
    }

    if (buttons.isHorizontal) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // weight(1f) splits the row evenly, so two buttons each take half the width minus the
            // 8dp gap, and a lone button fills the row.
            buttonsContent(Modifier.fillMaxWidth().weight(1f))
        }
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Stacked buttons each span the full width and sit 8dp apart.
            buttonsContent(Modifier.fillMaxWidth())
        }
    }
}
