/*
 * A Retrofit interface for the sympathy list endpoint. It sends a GET with a required tab query
 * plus any extra query pairs from urlParams, and the response comes wrapped in Result2.
 */
package app.sympathy5

import app.fenbefen.remote.FenbefenResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.meltenex.sunlight.network.model.BaseResponse

interface SympathyApi {

    @GET("/v7/dating/sympathy/list/")
    suspend fun getSympathyList(
            @Query("tab") tab: String,
            @QueryMap urlParams: Map<String, String>
    ): app.result.Result2<BaseResponse<FenbefenResponse>>

}
