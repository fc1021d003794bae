package ru.meltenex.sunlight.abtest.data

import app.result.Result2
import http.GetRequest
import http.QueryParam
import ru.meltenex.sunlight.network.model.BaseResponse

/**
 * Предоставляет методы для запросов в API для AbТестов.
 */
interface AbTestsApi {

    /**
     * Возвращает данные для AbТестов.
     */
    @GetRequest("v6/ab-tests/android/")
    suspend fun getAbTests(
        @QueryParam("v") appVersion: String
    ): Result2<BaseResponse<AbTests>>
}
