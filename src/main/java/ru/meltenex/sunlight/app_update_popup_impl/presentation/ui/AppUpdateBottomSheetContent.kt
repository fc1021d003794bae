/*
 * Renders an app update bottom sheet with an image, title, subtitle and install button, plus a
 * no-connection dialog driven by the view model's result state. The sheet's text comes from the
 * popup model, with string resources used wherever a value is null. Install taps go straight to
 * the caller, while the dialog's retry goes back to the view model's update action. The dialog's
 * visibility is held in local state and also reported to the caller through a callback.
 */
package ru.meltenex.sunlight.app_update_popup_impl.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import ru.meltenex.sunlight.app_update_popup_impl.presentation.viewmodel.AppUpdateViewModel
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.models.DatingButtonType
import ru.meltenex.sunlight.ui_compose_dating.components.dialog.models.DatingDialogType
import ru.meltenex.sunlight.ui_compose_dating.components.dialog.view.DatingDialog
import appupdate.AppUpdatePopupUi
import resources.ColorIds
import app.resources3.DrawableIds
import resources.StringIds
import app.dating2.DatingTypography
import app.norsatec.SpacerHeight as DatingSpacerHeight
import aldevik.DatingButton
import app.dating3.DatingDialogButtons
import app.dating3.DatingDialogData
import updateresult.AppUpdateResult

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AppUpdateBottomSheetContent(
    viewModel: AppUpdateViewModel,
    popupUi: AppUpdatePopupUi,
    isLandscape: Boolean,
    onOfflineDialogShow: (Boolean) -> Unit,
    onInstallClick: () -> Unit,
    onDismissOfflineDialog: () -> Unit
) {
    // Collecting the state flow makes this composable recompose on each new update result, which
    // in turn restarts the effect below.
    val resultState by viewModel.state.collectAsState()
    // Kept with remember so the flag survives recompositions; it starts false until the first
    // result is checked.
    var showOfflineDialog by remember { mutableStateOf(false) }
    // The offline dialog is shown only while the result is Offline
    LaunchedEffect(resultState) {
        // Any later result that is not Offline sets the flag back to false, closing a dialog that
        // is still open.
        showOfflineDialog = resultState is AppUpdateResult.Offline
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = Color.Transparent)
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(416.dp)
                .background(Color.Transparent),
            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            color = colorResource(ColorIds.dating_additional_gray_825)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            ) {
                GlideImage(
                    model = popupUi.bottomSheetImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .padding(top = 20.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop
                )
                DatingSpacerHeight(24.dp)

                Text(
                    text = popupUi.title ?: stringResource(StringIds.app_update_title),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = DatingTypography.titleLarge.copy(
                        color = colorResource(ColorIds.brand_dating_white)
                    )
                )
                DatingSpacerHeight(8.dp)
                Text(
                    text = popupUi.bottomSheetLabel ?: stringResource(StringIds.app_update_bottom_sheet_subtitle),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = DatingTypography.smallLabelMuted.copy(
                        color = colorResource(ColorIds.brand_dating_white)
                    )
                )
                // Landscape gets 58 dp of space above the button instead of 34 dp.
                DatingSpacerHeight(
                    if (isLandscape)
                        58.dp
                    else
                        34.dp
                )

                DatingButton(
                    modifier = Modifier
                        .height(56.dp)
                        .fillMaxWidth(),
                    text = popupUi.buttonText ?: stringResource(StringIds.app_update_button_install),
                    type = DatingButtonType.PRIMARY,
                    onClick = {
                        onInstallClick()
                    }
                )

            }
        }
    }

    if (showOfflineDialog) {
        // This runs on every composition pass while the flag is set, so the caller may receive
        // true more than once for one showing of the dialog.
        onOfflineDialogShow(true)
        DatingDialog(
            DatingDialogType.FLOATING_SHEET,
            getOfflineDialogUiData(),
            {
                // Retry first reports the dialog closed and hides it locally, then asks the view
                // model to try the update again; a new Offline result will reopen it through the
                // effect above.
                onOfflineDialogShow(false)
                showOfflineDialog = false
                viewModel.onAppUpdateClick()
            },
            {
                // The second dialog callback hides the dialog the same way as retry but then tells
                // the caller it was dismissed instead of retrying.
                onOfflineDialogShow(false)
                showOfflineDialog = false
                onDismissOfflineDialog()
            },
            Modifier
                .navigationBarsPadding()
                .fillMaxWidth()
        )
    }

}

@Composable
private fun getOfflineDialogUiData(): DatingDialogData {
    val title = stringResource(StringIds.app_update_no_connection)
    val description = stringResource(StringIds.app_update_no_connection_check)
    val retryText = stringResource(StringIds.app_update_retry)
    val cancelText = stringResource(StringIds.app_update_cancel)
    return DatingDialogData(
        DrawableIds.ic_no_connection_48,
        title,
        description,
        DatingDialogButtons(false, retryText, cancelText)
    )
}
