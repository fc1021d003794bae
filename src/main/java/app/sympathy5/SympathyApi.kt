package app.sympathy5

import http.GetRequest
import http.QueryMap
import http.QueryParam
import app.fenbefen.remote.FenbefenResponse
import ru.meltenex.sunlight.network.model.BaseResponse

interface SympathyApi {

    /**
     * The tab is sent as its own query parameter; urlParams adds any further query entries.
     */
    @GetRequest("/v7/dating/sympathy/list/")
    suspend fun getSympathyList(
            @QueryParam("tab") tab: String,
            @QueryMap urlParams: Map<String, String>
    ): app.result.Result2<BaseResponse<FenbefenResponse>>

}
