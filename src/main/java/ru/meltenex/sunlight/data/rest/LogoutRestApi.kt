/*
 * Declares the Retrofit call that posts a logout request and wraps its empty-bodied response in
 * Result2.
 */
package ru.meltenex.sunlight.data.rest

import app.result.Result2
import kotlin.Unit
import retrofit2.http.POST
import ru.meltenex.sunlight.network.model.BaseResponse

interface LogoutRestApi {
    @POST("modules/customer-auth/v1/app/logout/")
    suspend fun logout(): Result2<BaseResponse<Unit>>
}
