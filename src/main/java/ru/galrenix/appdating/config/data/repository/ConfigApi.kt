/*
 * Retrofit endpoint that fetches the Android config, sending the value passed as buildNumber in
 * the v query parameter.
 */
package ru.galrenix.appdating.config.data.repository

import app.dating.config.DatingConfigData
import app.result.Result2
import retrofit2.http.GET
import retrofit2.http.Query
import ru.meltenex.sunlight.network.model.BaseResponse

interface ConfigApi {

    @GET("modules/app-control/v1/config/android/")
    suspend fun fetchConfig(
        @Query("v") buildNumber: String,
    ): Result2<BaseResponse<DatingConfigData>>
}
