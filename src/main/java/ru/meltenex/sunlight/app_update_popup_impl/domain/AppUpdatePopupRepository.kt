/*
 * Data source for the update popup, returned inside a DataWrapper that carries the request's
 * status.
 */
package ru.meltenex.sunlight.app_update_popup_impl.domain

import appupdate.AppUpdatePopupResponse
import ru.meltenex.sunlight.network.model.DataWrapper

internal interface AppUpdatePopupRepository {

    suspend fun loadAppUpdatePopupData(): DataWrapper<AppUpdatePopupResponse>
}
