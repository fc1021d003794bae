package ru.meltenex.sunlight.abtest.data

import app.result.Result2
import retrofit2.http.GET
import retrofit2.http.Query
import ru.meltenex.sunlight.network.model.BaseResponse

/**
 * Предоставляет методы для запросов в API для AbТестов.
 */
interface AbTestsApi {

    /**
     * Возвращает данные для AbТестов.
     */
    @GET("v6/ab-tests/android/")
    suspend fun getAbTests(
        @Query("v") appVersion: String
    ): Result2<BaseResponse<AbTests>>
}
