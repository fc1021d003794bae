package ru.meltenex.sunlight.dating_onboarding_impl.data.repository

import Qj.f_2
import Qj.t_2
import app.result.Result2
import app.onboarding2.OnboardingResponse
import ru.meltenex.sunlight.network.model.BaseResponse

interface OnboardingApi {
    /**
     * Relative path on the network client's base URL; version goes in as a query parameter.
     */
    @f_2("/v7/slplay/onboarding/")
    suspend fun getOnboarding(@t_2("version") version: String): Result2<BaseResponse<OnboardingResponse>>
}
