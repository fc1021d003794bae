/*
 * Turns the wrapped popup response into the UI model, or into null when the request failed or
 * returned no data. Each UI field is copied from the response's popupUpdate, and the nested image
 * URLs and the button's label, view and view data become top-level properties.
 */
package ru.meltenex.sunlight.app_update_popup_impl.domain

import appupdate.AppUpdatePopupResponse
import appupdate.AppUpdatePopupUi
import dispatchers.DispatchersProvider
import ru.meltenex.sunlight.mapper.CoroutineIOMapper
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

internal class AppUpdatePopupMapper(
    dispatchersProvider: DispatchersProvider,
) : CoroutineIOMapper<DataWrapper<AppUpdatePopupResponse>, AppUpdatePopupUi?>(dispatchersProvider) {
    override suspend fun doMap(entity: DataWrapper<AppUpdatePopupResponse>) = entity.run {
        // Either check on its own gives null, so an Error wrapper that still carries data is
        // dropped. This null becomes the interactor's result, and the delegate then emits nothing.
        if (status is Status.Error || data == null) {
            return@run null
        }
        data!!.run {
            AppUpdatePopupUi(
                fullScreenImageUrl = popupUpdate.fullScreenImage.url,
                bottomSheetImageUrl = popupUpdate.bottomSheetImage.url,
                title = popupUpdate.title,
                fullScreenLabel = popupUpdate.fullScreenLabel,
                bottomSheetLabel = popupUpdate.bottomSheetLabel,
                buttonText = popupUpdate.button.label,
                buttonView = popupUpdate.button.view,
                buttonViewData = popupUpdate.button.viewData,
                isSwipeEnabled = popupUpdate.swipeEnabled
            )
        }
    }
}
