/*
 * Fetches a tab's list from SympathyApi and wraps the HTTP result in a DataWrapper through the
 * converter, acting as a TabDataSource such as the one GetFenbefenInteractorImpl reads from.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.data.repository

import app.sympathy5.SympathyApi
import app.fenbefen.remote.FenbefenResponse
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import tabs.TabDataSource

class FenbefenRepositoryImpl(
    private val api: SympathyApi,
    private val converter: HttpResultToDataWrapperConverter
) : TabDataSource {

    override suspend fun getFenbefen(tab: String, urlParams: Map<String, String>?): DataWrapper<FenbefenResponse> {
        // A null urlParams becomes an empty map, so the API always gets a map.
        return converter.convertBaseResponse(api.getSympathyList(tab, urlParams.orEmpty()))
    }
}
