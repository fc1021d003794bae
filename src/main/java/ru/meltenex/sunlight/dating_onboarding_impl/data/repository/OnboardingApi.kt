/*
 * Retrofit declaration of the onboarding GET endpoint, with the version sent as a query parameter
 * and the body wrapped in BaseResponse inside Result2.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.data.repository

import app.result.Result2
import app.onboarding2.OnboardingResponse
import retrofit2.http.GET
import retrofit2.http.Query
import ru.meltenex.sunlight.network.model.BaseResponse

interface OnboardingApi {
    @GET("/v7/slplay/onboarding/")
    suspend fun getOnboarding(@Query("version") version: String): Result2<BaseResponse<OnboardingResponse>>
}
