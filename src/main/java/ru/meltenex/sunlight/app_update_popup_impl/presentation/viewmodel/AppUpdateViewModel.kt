/*
 * Holds the app-update popup's state as a StateFlow that starts Hidden. An update click hides the
 * popup, pauses 100 ms, then asks the interactor whether an update check is allowed: if so it
 * opens a screen built from the popup's button data, otherwise it shows the Offline result.
 * Dismissing the offline dialog sets the state back to Hidden.
 */
package ru.meltenex.sunlight.app_update_popup_impl.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appupdate.AppUpdatePopupUi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import updateresult.AppUpdateResult
import ru.meltenex.sunlight.app_update_popup_impl.domain.AppUpdatePopupInteractor
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.network.model.viewdata.ViewType

class AppUpdateViewModel(
    val popupUi: AppUpdatePopupUi?,
    private val interactor: AppUpdatePopupInteractor
) : ViewModel() {

    private val mutableState = MutableStateFlow<AppUpdateResult>(AppUpdateResult.Hidden)
    val state: StateFlow<AppUpdateResult> = mutableState

    fun onAppUpdateClick() {
        viewModelScope.launch {
            // Resetting to Hidden first makes the next result differ from the current value, since
            // StateFlow skips a value equal to the one it holds.
            mutableState.emit(AppUpdateResult.Hidden)
            delay(100)
            if (interactor.isUpdateCheckAllowed()) {
                // When popupUi or its buttonView is null, ViewType.ACTION_VIEW is used;
                // buttonViewData is passed through even if null.
                mutableState.emit(AppUpdateResult.OpenScreen(ViewData(popupUi?.buttonView ?: ViewType.ACTION_VIEW, popupUi?.buttonViewData, null)))
            } else {
                mutableState.emit(AppUpdateResult.Offline)
            }
        }
    }

    fun onDismissOfflineDialogClick() {
        viewModelScope.launch {
            mutableState.value = AppUpdateResult.Hidden
        }
    }

    private companion object

    interface Factory {
        fun create(appUpdatePopupUi: AppUpdatePopupUi?): AppUpdateViewModel
    }
}
