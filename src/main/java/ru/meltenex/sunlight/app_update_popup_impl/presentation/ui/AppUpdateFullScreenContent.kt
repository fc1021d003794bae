/*
 * Draws the full-screen update popup from the view model's state and the popup's texts, falling
 * back to string resources for any text that the popup data leaves null. The state is read only to
 * tell Offline apart from every other state. Offline shows the no-connection text with retry and
 * close buttons; any other state shows the single update button. The retry and update buttons both
 * invoke redirectOperationInvoke.
 */
package ru.meltenex.sunlight.app_update_popup_impl.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import appupdate.AppUpdatePopupUi
import resources.StringIds
import ru.meltenex.sunlight.app_update_popup_impl.presentation.viewmodel.AppUpdateViewModel
import updateresult.AppUpdateResult

/**
 * The update popup as a whole screen (popups that can't be swiped away): title, label and the update
 * button; offline, the button gives way to the no-connection text with retry and close.
 */
@Composable
fun AppUpdateFullScreenContent(
    viewModel: AppUpdateViewModel,
    appUpdatePopupData: AppUpdatePopupUi,
    isGestureNavigationEnabled: Boolean,
    redirectOperationInvoke: () -> Unit,
    onCloseApp: () -> Unit,
) {
    // collectAsState recomposes this content each time the view model's state emits a new value.
    val result by viewModel.state.collectAsState()
    // With gesture navigation the screen adds no navigation bar inset. Otherwise the inset is
    // applied before the 20dp padding, so the padding sits inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .then(if (isGestureNavigationEnabled) Modifier else Modifier.navigationBarsPadding())
            .padding(20.dp)
    ) {
        Text(
            text = appUpdatePopupData.title ?: stringResource(StringIds.app_update_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        Text(
            text = appUpdatePopupData.fullScreenLabel ?: stringResource(StringIds.app_update_bottom_sheet_subtitle),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            textAlign = TextAlign.Center
        )
        if (result is AppUpdateResult.Offline) {
            Text(
                text = stringResource(StringIds.app_update_no_connection),
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                textAlign = TextAlign.Center
            )
            Button(onClick = redirectOperationInvoke, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(StringIds.app_update_retry))
            }
            Button(onClick = onCloseApp, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(StringIds.app_update_cancel))
            }
        } else {
            // Every state other than Offline lands here. The 24dp top gap moves onto the button
            // because the no-connection text is absent.
            Button(onClick = redirectOperationInvoke, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
                Text(appUpdatePopupData.buttonText ?: stringResource(StringIds.app_update_button_install))
            }
        }
    }
}
