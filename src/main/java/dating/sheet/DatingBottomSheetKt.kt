/*
 * Shows a Material 3 modal bottom sheet whose drag handle is picked from the given sheet type and
 * whose content sits in a padded column with its own background colour. Each styling parameter is
 * passed straight through to ModalBottomSheet, with defaults from BottomSheetDefaults or
 * DatingBottomSheetDefaults, so callers override only what differs. The caller's content lambda
 * runs inside that column and keeps the column scope for its own layout.
 */
package dating.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.ColorResources
import ru.meltenex.sunlight.ui_compose_dating.components.bottomsheet.view.DatingBottomSheetType
import dating.bottomsheet.DatingBottomSheetDefaults

/**
 * The default sheetState is remembered across recompositions, so pass your own to open or hide the
 * sheet from outside. contentColor follows containerColor unless it is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatingBottomSheet(
    onDismissRequest: () -> Unit,
    sheetType: DatingBottomSheetType,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    shape: Shape = DatingBottomSheetDefaults.dragHandleShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    contentColor: Color = contentColorFor(containerColor),
    contentBackground: Color = colorResource(ColorResources.dating_additional_gray_800),
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    tonalElevation: Dp = BottomSheetDefaults.Elevation,
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets,
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties(),
    content: @Composable ColumnScope.() -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        sheetMaxWidth = sheetMaxWidth,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        scrimColor = scrimColor,
        dragHandle = { DatingBottomSheetDefaults.DragHandleByType(sheetType) },
        windowInsets = windowInsets,
        properties = properties
    ) {
        // Keeps the content clear of the system navigation bar. For example, a 48dp bar inset
        // gives 48 + 16 = 64dp of bottom padding.
        val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 16.dp
        // Background and clip come before padding, so the coloured, shaped area also covers the
        // 20dp sides, the 20dp top and the bottom padding. Using the sheet's shape here keeps the
        // corners matching.
        Column(
            modifier = Modifier
                .background(contentBackground, shape)
                .clip(shape)
                .padding(horizontal = 20.dp, vertical = 0.dp)
                .padding(top = 20.dp, bottom = bottomPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}
