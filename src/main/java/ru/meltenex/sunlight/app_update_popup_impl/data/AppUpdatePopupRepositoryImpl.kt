/*
 * Fetches the update popup from the remote service and hands the raw result to the shared HTTP
 * converter, so callers get a DataWrapper instead of the service's own response type.
 */
package ru.meltenex.sunlight.app_update_popup_impl.data

import app.dating.DatingPopupService
import appupdate.AppUpdatePopupResponse
import ru.meltenex.sunlight.app_update_popup_impl.domain.AppUpdatePopupRepository
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper

internal class AppUpdatePopupRepositoryImpl(
    private val restApi: DatingPopupService,
    private val httpResultConverter: HttpResultToDataWrapperConverter,
) : AppUpdatePopupRepository {

    override suspend fun loadAppUpdatePopupData(): DataWrapper<AppUpdatePopupResponse> {
        // The service call finishes first, and the converter then builds the wrapper returned
        // here.
        return httpResultConverter.convertBaseResponse(restApi.fetchPopupUpdate())
    }
}
