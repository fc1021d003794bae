package ru.galrenix.appdating.config.data.repository

import app.dating.config.DatingConfigData
import http.GetRequest
import http.QueryParam
import app.result.Result2
import ru.meltenex.sunlight.network.model.BaseResponse

/**
 * Remote config endpoint for the Android app, wrapped in Result2 for network errors.
 */
interface ConfigApi {

    @GetRequest("modules/app-control/v1/config/android/")
    suspend fun fetchConfig(
        @QueryParam("v") buildNumber: String,
    ): Result2<BaseResponse<DatingConfigData>>
}
