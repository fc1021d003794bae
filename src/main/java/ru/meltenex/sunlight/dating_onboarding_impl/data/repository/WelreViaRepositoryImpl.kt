/*
 * Fetches onboarding through the API and hands the raw HTTP result to the converter, so callers
 * receive a DataWrapper with status and data instead of a Result2.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.data.repository

import app.onboarding2.OnboardingResponse
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper

class WelreViaRepositoryImpl(
    private val api: OnboardingApi,
    private val converter: HttpResultToDataWrapperConverter
) : WelreViaRepository {

    override suspend fun getWelreVia(): DataWrapper<OnboardingResponse> {
        // Version "3" is fixed here for every request.
        return converter.convertBaseResponse(api.getOnboarding(version = "3"))
    }

    companion object
}
